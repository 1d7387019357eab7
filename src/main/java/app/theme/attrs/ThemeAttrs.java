/*
 * Holds thirty-two constant int arrays, each filled once by the static initializer on first use of
 * the class. Being abstract with only static members, the class cannot be instantiated directly
 * and acts as a namespace. Every array is in ascending order, and many arrays reuse the same ids.
 * The same id can sit at a different index in each array that holds it, so code reading results by
 * index must use the index for the array it passed.
 */
package app.theme.attrs;

public abstract class ThemeAttrs
{
    /**
     * Each reference is final, but the arrays themselves are shared and writable, so a write to an
     * element is seen by every reader.
     */
    public static final int[] ATTRS_A;
    public static final int[] ATTRS_B;
    public static final int[] ATTRS_C;
    public static final int[] ATTRS_D;
    public static final int[] ATTRS_E;
    public static final int[] ATTRS_F;
    public static final int[] ATTRS_G;
    public static final int[] ATTRS_H;
    public static final int[] ATTRS_I;
    public static final int[] ATTRS_J;
    public static final int[] ATTRS_K;
    public static final int[] ATTRS_L;
    public static final int[] ATTRS_M;
    public static final int[] ATTRS_N;
    public static final int[] ATTRS_O;
    public static final int[] ATTRS_P;
    public static final int[] ATTRS_Q;
    public static final int[] ATTRS_R;
    public static final int[] ATTRS_S;
    public static final int[] ATTRS_T;
    public static final int[] ATTRS_U;
    public static final int[] ATTRS_V;
    public static final int[] ATTRS_W;
    public static final int[] ATTRS_X;
    public static final int[] ATTRS_Y;
    public static final int[] ATTRS_Z;
    public static final int[] ATTRS_AA;
    public static final int[] ATTRS_AB;
    public static final int[] ATTRS_AC;
    public static final int[] ATTRS_AD;
    public static final int[] ATTRS_AE;
    public static final int[] ATTRS_AF;

    /**
     * Class initialization runs this block once, and the JVM makes other threads wait until it
     * finishes, so readers never see a null field.
     */
    static
    {
        // 25 ids; the first five match the first five of ATTRS_AA, so the two arrays agree on
        // indices 0 to 4.
        ATTRS_A = new int[] {
                16843039, 16843040, 16843840, 2130903120, 2130903146, 2130903147, 2130903148, 2130903149, 2130903150,
                2130903151, 2130903153, 2130903154, 2130903155, 2130903156, 2130903637, 2130903887, 2130903888,
                2130903889, 2130904050, 2130904052, 2130904053, 2130904057, 2130904160, 2130904171, 2130904183
        };
        ATTRS_B = new int[] {
                2130903207, 2130903208, 2130903209, 2130903210, 2130903211, 2130903212, 2130903213, 2130903214,
                2130903215, 2130903216, 2130903217
        };
        // 42 ids, the second largest array.
        ATTRS_C = new int[] {
                16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903227, 2130903228,
                2130903232, 2130903233, 2130903236, 2130903237, 2130903238, 2130903240, 2130903241, 2130903242,
                2130903243, 2130903244, 2130903245, 2130903246, 2130903251, 2130903252, 2130903253, 2130903255,
                2130903269, 2130903270, 2130903271, 2130903272, 2130903273, 2130903274, 2130903275, 2130903509,
                2130903662, 2130903680, 2130903685, 2130904125, 2130904160, 2130904171, 2130904189, 2130904375,
                2130904390
        };
        ATTRS_D = new int[] { 2130903265, 2130903268 };
        ATTRS_E = new int[] { 2130903266, 2130903921, 2130904149 };
        // ATTRS_G holds just ATTRS_F's first id, so index 0 means the same in both.
        ATTRS_F = new int[] { 2130903144, 2130903145 };
        ATTRS_G = new int[] { 2130903144 };
        ATTRS_H = new int[] { 16843017, 16843264, 2130903634 };
        ATTRS_I = new int[] { 16843296, 16843916, 2130903484, 2130904197, 2130904198, 2130904199, 2130904200 };
        // 24 ids; indices 2 to 5 hold the same four consecutive ids that open ATTRS_N.
        ATTRS_J = new int[] {
                16842964, 16843014, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903120, 2130903121,
                2130903408, 2130903492, 2130903679, 2130903681, 2130903683, 2130903684, 2130903686, 2130903687,
                2130904046, 2130904125, 2130904160, 2130904171, 2130904245, 2130904246, 2130904441
        };
        // ATTRS_K and ATTRS_L both begin with the same two ids, so their indices 0 and 1 agree.
        ATTRS_K = new int[] { 16842766, 16843027, 2130903193, 2130903708, 2130904160, 2130904171 };
        ATTRS_L = new int[] {
                16842766, 16843027, 2130903225, 2130903708, 2130904148, 2130904160, 2130904171, 2130904203
        };
        ATTRS_M = new int[] {
                16843277, 2130903120, 2130903440, 2130903441, 2130903442, 2130903443, 2130904035, 2130904110,
                2130904525, 2130904526, 2130904527
        };
        ATTRS_N = new int[] {
                16843191, 16843192, 16843193, 16843194, 2130903716, 2130903730, 2130903731, 2130903738,
                2130903739, 2130903744
        };
        ATTRS_O = new int[] {
                16843237, 2130903202, 2130903227, 2130903229, 2130903230, 2130903231, 2130903232, 2130904125,
                2130904160, 2130904171, 2130904234, 2130904245, 2130904246
        };
        ATTRS_P = new int[] {
                16843015, 2130903185, 2130903188, 2130903190, 2130903191, 2130903197, 2130903218, 2130903234,
                2130903519, 2130903526, 2130904491
        };
        ATTRS_Q = new int[] { 2130903458, 2130903460, 2130903461, 2130903463, 2130903758 };
        // Both ids also appear in ATTRS_P, at its indices 5 and 10.
        ATTRS_R = new int[] { 2130903197, 2130904491 };
        // This pair also appears adjacently, in this order, in ATTRS_A, C, J, K, L, O, AA, AB and
        // AE, at a different index in each.
        ATTRS_S = new int[] { 2130904160, 2130904171 };
        ATTRS_T = new int[] { 2130903439, 2130904244 };
        ATTRS_U = new int[] { 16843958, 16844144, 16844159, 2130903630, 2130903836 };
        // Its last two ids also appear in ATTRS_U, at indices 2 and 4.
        ATTRS_V = new int[] { 16842804, 16844159, 2130903836 };
        ATTRS_W = new int[] { 2130903858, 2130903860, 2130904029, 2130904255, 2130904426 };
        // Its single id is also the entry at index 1 of ATTRS_E.
        ATTRS_X = new int[] { 2130903921 };
        ATTRS_Y = new int[] { 2130903152 };
        ATTRS_Z = new int[] {
                2130903403, 2130903404, 2130903405, 2130903406, 2130903407, 2130903413, 2130903414, 2130903415,
                2130903416, 2130903417
        };
        // 8 ids that share their first five with ATTRS_A and end with the pair that forms ATTRS_S.
        ATTRS_AA = new int[] {
                16843039, 16843040, 16843840, 2130903120, 2130903146, 2130903402, 2130904160, 2130904171
        };
        ATTRS_AB = new int[] {
                16843039, 2130903076, 2130903093, 2130903117, 2130903120, 2130903121, 2130903492, 2130903947,
                2130904160, 2130904171
        };
        ATTRS_AC = new int[] { 2130904514 };
        ATTRS_AD = new int[] { 2130904380 };
        // 76 ids, the largest array; 16843039, which opens ATTRS_A, ATTRS_AA and ATTRS_AB, sits at
        // index 2 here.
        ATTRS_AE = new int[] {
                16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903168, 2130903169,
                2130903170, 2130903171, 2130903172, 2130903173, 2130903174, 2130903175, 2130903176, 2130903177,
                2130903178, 2130903418, 2130903419, 2130903420, 2130903421, 2130903422, 2130903423, 2130903426,
                2130903427, 2130903498, 2130903499, 2130903500, 2130903501, 2130903502, 2130903503, 2130903504,
                2130903505, 2130903520, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903527,
                2130903528, 2130903536, 2130903657, 2130903658, 2130903659, 2130903660, 2130903666, 2130903667,
                2130903668, 2130903669, 2130903670, 2130904061, 2130904062, 2130904063, 2130904064, 2130904065,
                2130904074, 2130904075, 2130904076, 2130904083, 2130904084, 2130904085, 2130904160, 2130904171,
                2130904222, 2130904223, 2130904224, 2130904225, 2130904226, 2130904227, 2130904228, 2130904260,
                2130904261, 2130904262
        };
        // Its first id also opens ATTRS_C and ATTRS_V.
        ATTRS_AF = new int[] { 16842804, 2130903507, 2130903508 };
    }
}
