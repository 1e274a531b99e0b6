/*
 * Holds integer identifiers, named as string resources, in public static fields that other code
 * reads directly. The fields are not final, so an assignment anywhere changes the value every
 * reader sees. Values ascend within each of four name groups, and in value order the groups run La
 * to Lz, A to Z, La0 to Lz0, then A0 to T0, each starting one above the last value of the group
 * before.
 */
package app.ui.destinations;

public abstract class ResIdHolderG {

    /**
     * stringResA starts one above stringResLz, and stringResB follows it directly.
     */
    public static int stringResA = 2131689578;
    public static int stringResB = 2131689579;
    /**
     * From stringResB the values jump by 64 and then rise by one through stringResK.
     */
    public static int stringResC = 2131689643;
    public static int stringResD = 2131689644;
    public static int stringResE = 2131689645;
    public static int stringResF = 2131689646;
    public static int stringResG = 2131689647;
    public static int stringResH = 2131689648;
    public static int stringResI = 2131689649;
    public static int stringResJ = 2131689650;
    public static int stringResK = 2131689651;
    /**
     * One value is skipped between stringResK and stringResL; from here to stringResZ the values
     * rise by one.
     */
    public static int stringResL = 2131689653;
    public static int stringResM = 2131689654;
    public static int stringResN = 2131689655;
    public static int stringResO = 2131689656;
    public static int stringResP = 2131689657;
    public static int stringResQ = 2131689658;
    public static int stringResR = 2131689659;
    public static int stringResS = 2131689660;
    public static int stringResT = 2131689661;
    public static int stringResU = 2131689662;
    public static int stringResV = 2131689663;
    public static int stringResW = 2131689664;
    public static int stringResX = 2131689665;
    public static int stringResY = 2131689666;
    public static int stringResZ = 2131689667;
    /**
     * This group has uneven gaps, for example between stringResLg and stringResLh, so no field can
     * be derived from a neighbor by arithmetic.
     */
    public static int stringResLa = 2131689499;
    public static int stringResLb = 2131689500;
    public static int stringResLc = 2131689503;
    public static int stringResLd = 2131689505;
    public static int stringResLe = 2131689506;
    public static int stringResLf = 2131689508;
    public static int stringResLg = 2131689518;
    public static int stringResLh = 2131689542;
    public static int stringResLi = 2131689543;
    public static int stringResLj = 2131689544;
    public static int stringResLk = 2131689545;
    public static int stringResLl = 2131689546;
    public static int stringResLm = 2131689547;
    public static int stringResLn = 2131689548;
    public static int stringResLo = 2131689549;
    public static int stringResLp = 2131689550;
    public static int stringResLq = 2131689551;
    public static int stringResLr = 2131689553;
    public static int stringResLs = 2131689554;
    public static int stringResLt = 2131689555;
    public static int stringResLu = 2131689556;
    public static int stringResLv = 2131689560;
    public static int stringResLw = 2131689561;
    public static int stringResLx = 2131689562;
    public static int stringResLy = 2131689566;
    public static int stringResLz = 2131689577;
    /**
     * stringResA0 is one above stringResLz0; gaps recur later, as between stringResB0 and
     * stringResC0.
     */
    public static int stringResA0 = 2131689706;
    public static int stringResB0 = 2131689707;
    public static int stringResC0 = 2131689716;
    public static int stringResD0 = 2131689717;
    public static int stringResE0 = 2131689718;
    public static int stringResF0 = 2131689719;
    public static int stringResG0 = 2131689727;
    public static int stringResH0 = 2131689729;
    public static int stringResI0 = 2131689730;
    public static int stringResJ0 = 2131689731;
    public static int stringResK0 = 2131689732;
    public static int stringResL0 = 2131689733;
    public static int stringResM0 = 2131689734;
    public static int stringResN0 = 2131689735;
    public static int stringResO0 = 2131689736;
    public static int stringResP0 = 2131689737;
    public static int stringResQ0 = 2131689739;
    public static int stringResR0 = 2131689742;
    public static int stringResS0 = 2131689743;
    public static int stringResT0 = 2131689744;
    /**
     * stringResLa0 is one above stringResZ, and this group also skips values, as between
     * stringResLg0 and stringResLh0.
     */
    public static int stringResLa0 = 2131689668;
    public static int stringResLb0 = 2131689669;
    public static int stringResLc0 = 2131689670;
    public static int stringResLd0 = 2131689671;
    public static int stringResLe0 = 2131689672;
    public static int stringResLf0 = 2131689673;
    public static int stringResLg0 = 2131689674;
    public static int stringResLh0 = 2131689679;
    public static int stringResLi0 = 2131689680;
    public static int stringResLj0 = 2131689681;
    public static int stringResLk0 = 2131689682;
    public static int stringResLl0 = 2131689683;
    public static int stringResLm0 = 2131689687;
    public static int stringResLn0 = 2131689690;
    public static int stringResLo0 = 2131689691;
    public static int stringResLp0 = 2131689692;
    public static int stringResLq0 = 2131689693;
    public static int stringResLr0 = 2131689694;
    public static int stringResLs0 = 2131689697;
    public static int stringResLt0 = 2131689698;
    public static int stringResLu0 = 2131689699;
    public static int stringResLv0 = 2131689700;
    public static int stringResLw0 = 2131689701;
    public static int stringResLx0 = 2131689703;
    public static int stringResLy0 = 2131689704;
    public static int stringResLz0 = 2131689705;

}
