/*
 * Immutable row of the Fuel table. Every field except id is held as text, and toString prints all
 * fields under the name Fuel.
 */
package fuel.db

data class FuelEntity(
    val id: Int,
    val carName: String,
    val date: String,
    val time: String,
    val location: String,
    val odometer: String,
    val liters: String,
    val fuelPrice: String,
    val amount: String
) {
    override fun toString(): String =
        "Fuel(id=$id, carName=$carName, date=$date, time=$time, location=$location, odometer=$odometer, liters=$liters, fuelPrice=$fuelPrice, amount=$amount)"
}
