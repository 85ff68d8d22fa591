/*
 * A mutable holder for one text string, with a no-argument constructor.
 */
package car.catalog;

public final class BrandLabel{
    public BrandLabel(){
    }

    public String text;
}
