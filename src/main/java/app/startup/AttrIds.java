/*
 * Ten static int arrays of attribute resource IDs, each a fixed group whose values are listed in
 * ascending order.
 */
package app.startup;

public abstract class AttrIds {
    /**
     * The arrays are public and mutable, so a write to any element is seen by every reader.
     * Positions shift if an ID is inserted, so add a new ID at its ascending place.
     */
    public static final int[] attrIdsA = {2130903186, 2130903196};
    public static final int[] attrIdsB = {2130903510, 2130903511, 2130903512, 2130903513, 2130903514, 2130903515, 2130903516,
            2130903517, 2130903518};
    public static final int[] attrIdsC = {2130903597, 2130903598, 2130903599, 2130903673, 2130903837, 2130903952};
    public static final int[] attrIdsD = {2130903950};
    public static final int[] attrIdsE = {2130903455};
    public static final int[] attrIdsF = {2130904126, 2130904127, 2130904128, 2130904129, 2130904130};
    public static final int[] attrIdsG = {2130903112, 2130903408, 2130903409, 2130903410, 2130903411, 2130903412, 2130904151,
            2130904152, 2130904153, 2130904154, 2130904155, 2130904156, 2130904157, 2130904158, 2130904159};
    public static final int[] attrIdsH = {2130903653, 2130904088, 2130904144};
    /**
     * attrIdsI is not a contiguous run: the ID after ...299 is ...301, and the one after ...304 is
     * ...306.
     */
    public static final int[] attrIdsI = {2130904269, 2130904270, 2130904271, 2130904272, 2130904273, 2130904274, 2130904275,
            2130904276, 2130904277, 2130904278, 2130904279, 2130904280, 2130904281, 2130904282, 2130904283, 2130904284,
            2130904285, 2130904286, 2130904287, 2130904288, 2130904289, 2130904290, 2130904291, 2130904292, 2130904293,
            2130904294, 2130904295, 2130904296, 2130904297, 2130904298, 2130904299, 2130904301, 2130904302, 2130904303,
            2130904304, 2130904306, 2130904307, 2130904308, 2130904309};
    public static final int[] attrIdsJ = {2130904191, 2130904425};
}
