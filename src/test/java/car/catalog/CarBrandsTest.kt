package car.catalog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The brand catalogue that the supported-devices screen lists and searches. */
@RunWith(RobolectricTestRunner::class)
class CarBrandsTest {
    @Test
    fun catalogueHoldsEveryBrandOnceAndFindsOneByName() {
        val names = CarBrands.brands.map { (it as CarItem).name }
        assertEquals(61, names.size)
        assertEquals(names.size, names.toSet().size)
        val probe = CarItem().apply { name = "TESLA 2017+" }
        assertEquals(60, CarBrands.brands.indexOf(probe))
        assertTrue(names.filter { it.contains("volvo", ignoreCase = true) } == listOf("VOLVO 2017+"))
    }
}
