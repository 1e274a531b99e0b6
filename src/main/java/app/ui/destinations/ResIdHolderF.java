/*
 * Exposes eight consecutive integer values, named as drawable icons, in mutable public static
 * fields that any code can reassign.
 */
package app.ui.destinations;

public abstract class ResIdHolderF {

    public static int drawableIconOne = 2131230835;
    public static int drawableIconTwo = 2131230836;
    public static int drawableIconThree = 2131230837;
    public static int drawableIconFour = 2131230838;
    public static int drawableIconFive = 2131230839;
    public static int drawableIconSix = 2131230840;
    public static int drawableIconSeven = 2131230841;
    public static int drawableIconEight = 2131230842;

}
