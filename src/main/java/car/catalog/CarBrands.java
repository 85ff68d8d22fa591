/*
 * Builds a fixed catalog of 61 CarItem entries once, when the class is first initialized. Each
 * name pairs a make or model with a starting model year. The entries are exposed in array order
 * through the shared static list brands. The class is abstract and holds nothing else, so it is
 * used only through that field.
 */
package car.catalog;

import kotlin.collections.ArraysKt;

import java.util.List;

public abstract class CarBrands {

    /**
     * A raw list of CarItem objects in the order they are placed in the array below, and all
     * callers share this one instance.
     */
    public static final List brands;

    static {
        // The length must stay one more than the last index used, 60, because a smaller array
        // throws on the last store and a larger one leaves null slots in the list.
        CarItem[] items = new CarItem[61];
        // Each slot is filled by first creating the item and then setting its name, since CarItem
        // has only the default constructor and a public name field.
        items[0] = new CarItem();
        items[0].name = "BORGWARD 2016+";
        items[1] = new CarItem();
        items[1].name = "CITROEN 2018+";
        items[2] = new CarItem();
        items[2].name = "DACIA 2018+";
        items[3] = new CarItem();
        items[3].name = "FIAT 2016+";
        items[4] = new CarItem();
        items[4].name = "IVECO 2015+";
        items[5] = new CarItem();
        items[5].name = "JEEP 2019+";
        items[6] = new CarItem();
        items[6].name = "MAHINDRA 2016+";
        items[7] = new CarItem();
        items[7].name = "MARUTI SUZUKI 2016+";
        items[8] = new CarItem();
        items[8].name = "MG 2014+";
        items[9] = new CarItem();
        items[9].name = "OPEL 2016+";
        items[10] = new CarItem();
        items[10].name = "RENAULT 2016+";
        items[11] = new CarItem();
        items[11].name = "SEAT 2020+";
        items[12] = new CarItem();
        items[12].name = "SKODA 2021+";
        items[13] = new CarItem();
        items[13].name = "SMART 2016+";
        items[14] = new CarItem();
        items[14].name = "TATA MOTORS 2015+";
        items[15] = new CarItem();
        items[15].name = "VAUXHALL 2016+";
        // Entries 0 to 15 run alphabetically by make, and the list does not keep that order from
        // here on; later entries such as this one name a specific model.
        items[16] = new CarItem();
        items[16].name = "HONDA CR-V 2017+";
        items[17] = new CarItem();
        items[17].name = "MITSUBISHI 2016+";
        items[18] = new CarItem();
        items[18].name = "ACURA 2017+";
        // Entries 18 to 55 form a second, roughly alphabetical run of makes and individual models.
        items[19] = new CarItem();
        items[19].name = "ALFA 2017+";
        items[20] = new CarItem();
        items[20].name = "ASTON 2018+";
        items[21] = new CarItem();
        items[21].name = "AUDI 2016+";
        items[22] = new CarItem();
        items[22].name = "BENTLEY 2021+";
        items[23] = new CarItem();
        items[23].name = "BUICK 2016+";
        items[24] = new CarItem();
        items[24].name = "BMW 2019+";
        items[25] = new CarItem();
        items[25].name = "CADILLAC 2016+";
        items[26] = new CarItem();
        items[26].name = "CHEVROLET 2016+";
        items[27] = new CarItem();
        items[27].name = "CHRYSLER 2017+";
        items[28] = new CarItem();
        items[28].name = "DODGE 2017+";
        items[29] = new CarItem();
        items[29].name = "FORD RANGER 2017+";
        items[30] = new CarItem();
        items[30].name = "FERARI 2019+";
        items[31] = new CarItem();
        items[31].name = "FORD 2017+";
        items[32] = new CarItem();
        items[32].name = "GMC 2016+";
        items[33] = new CarItem();
        items[33].name = "GENESIS 2016+";
        items[34] = new CarItem();
        items[34].name = "HYUNDAI SANTAFE 2015+";
        items[35] = new CarItem();
        items[35].name = "HONDA 2016+";
        items[36] = new CarItem();
        items[36].name = "HYUNDAI 2015+";
        items[37] = new CarItem();
        items[37].name = "HONDA HRV 2016+";
        items[38] = new CarItem();
        items[38].name = "JAGUAR 2019+";
        // This is a second JEEP entry with a different year, and because CarItem equality compares
        // the full name it stays distinct from the one at index 5.
        items[39] = new CarItem();
        items[39].name = "JEEP 2017+";
        items[40] = new CarItem();
        items[40].name = "KIA 2014+";
        items[41] = new CarItem();
        items[41].name = "LAMBORGHINI 2016+";
        items[42] = new CarItem();
        items[42].name = "LAND ROVER 2019+";
        items[43] = new CarItem();
        items[43].name = "LEXUS 2020+";
        items[44] = new CarItem();
        items[44].name = "MASERATI 2017+";
        items[45] = new CarItem();
        items[45].name = "MAZDA 2018+";
        items[46] = new CarItem();
        items[46].name = "MERCEDES-BENZ 2017+";
        items[47] = new CarItem();
        items[47].name = "MERCEDES 2017+";
        items[48] = new CarItem();
        items[48].name = "NISSAN 2018+";
        items[49] = new CarItem();
        items[49].name = "PORSCHE 2022+";
        items[50] = new CarItem();
        items[50].name = "PEUGEOT 2017+";
        items[51] = new CarItem();
        items[51].name = "SUBARC 2017+";
        items[52] = new CarItem();
        items[52].name = "SUZUKI ERTIGA 2016+";
        items[53] = new CarItem();
        items[53].name = "TOYOTA 2018+";
        items[54] = new CarItem();
        items[54].name = "VOLKSWAGEN 2016+";
        items[55] = new CarItem();
        items[55].name = "VOLVO 2017+";
        // Indexes 56 to 60 are appended after the alphabetical run and end at the last valid slot.
        items[56] = new CarItem();
        items[56].name = "BUGATTI 2021+";
        items[57] = new CarItem();
        items[57].name = "LOTUS 2016+";
        items[58] = new CarItem();
        items[58].name = "MINI 2017+";
        items[59] = new CarItem();
        items[59].name = "ROLLS-ROYCE 2017+";
        items[60] = new CarItem();
        items[60].name = "TESLA 2017+";
        // Kotlin's asList wraps the array as a fixed-size list view rather than copying it, so the
        // list's order and size match the array exactly.
        brands = ArraysKt.asList(items);

    }
}
