/*
 * A mutable holder for one text string, with a no-argument constructor.
 */
package car.catalog;

public final class ModelLabel {
    public ModelLabel(){
    }

    public String text;
}
