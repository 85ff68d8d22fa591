/*
 * A value holder for an optional product id, where equality and hashing treat a null id as a value
 * of its own.
 */
package analytics.event;

public final class ProductData {
    public final Integer productId;


    public ProductData(Integer productId) {
        this.productId = productId;
    }


    @Override
    public final boolean equals( Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof ProductData) {
                Integer otherId = ((ProductData) other).productId;
                Integer id = this.productId;
                // A null id equals only another null id, so no method is called on it.
                if (id == null) {
                    return otherId == null;
                }
                if (id.equals(otherId)) return true;
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        Integer id = this.productId;
        int idHash;
        if (id == null) {
            idHash = 0;
        } else {
            idHash = id.hashCode();
        }

        // For id 5 this gives 1000003 ^ 5 = 1000006, and a null id gives 1000003.
        return 1000003 ^ idHash;
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
