/*
 * Constant data only, with no methods and no state that changes at run time: each int[] lists
 * attribute ids in strictly ascending order, and the int constants declared right after it are
 * positions within that same array. A caller passes one array when resolving styled attributes and
 * reads the resulting typed array with the matching positions, so an array and its constants must
 * be edited together. Several ids recur in more than one array at different positions, so a
 * position only means something next to the array it follows.
 */
package app.res;

/**
 * Attribute id arrays for obtaining styled attributes, each followed by the
 * indices of its entries in the resulting typed array.
 */
public final class AttrIds {

    /**
     * Eight ids in strictly ascending order, so 0 to 7 are the only valid positions in the typed
     * array it yields. An id added by value, say between 16844096 and 2130903415, would become
     * position 3 and push attrIndexLowerA3 through attrIndexLowerA7 one slot out of step with the
     * ids they were meant to read.
     */
    public static final int[] attrIdsLowerA = {
        16842964,
        16843919,
        16844096,
        2130903415,
        2130903442,
        2130903688,
        2130903689,
        2130903970
    };

    /**
     * Reads 16842964. The same id is also first in attrIdsF2, under attrIndexF20, but that match
     * is chance: other shared ids sit at different positions, so constants from one array cannot
     * stand in for another's.
     */
    public static final int attrIndexLowerA0 = 0;

    public static final int attrIndexLowerA1 = 1;

    public static final int attrIndexLowerA2 = 2;

    public static final int attrIndexLowerA3 = 3;

    public static final int attrIndexLowerA4 = 4;

    public static final int attrIndexLowerA5 = 5;

    public static final int attrIndexLowerA6 = 6;

    /**
     * Last valid position of the eight-entry array; any larger value would fall outside the typed
     * array built from attrIdsLowerA.
     */
    public static final int attrIndexLowerA7 = 7;

    /**
     * Three ids, 2130903684 to 2130903686, one apart, and they fill positions 0 to 2 in that
     * order.
     */
    public static final int[] attrIdsLowerJ = {
        2130903684,
        2130903685,
        2130903686
    };

    public static final int attrIndexLowerJ0 = 0;

    public static final int attrIndexLowerJ1 = 1;

    public static final int attrIndexLowerJ2 = 2;

    /**
     * Twelve ascending ids, and each of positions 0 to 11 has its own constant below, so removing
     * any id shifts every later constant.
     */
    public static final int[] attrIdsLowerN = {
        2130903107,
        2130903117,
        2130903118,
        2130903120,
        2130903121,
        2130903122,
        2130903539,
        2130903540,
        2130903762,
        2130903824,
        2130904170,
        2130904171
    };

    /**
     * These index constants are compile-time constants, so Java copies their values into the
     * classes that use them; a changed value reaches those classes only when they are compiled
     * again.
     */
    public static final int attrIndexLowerN0 = 0;

    public static final int attrIndexLowerN1 = 1;

    public static final int attrIndexLowerN2 = 2;

    public static final int attrIndexLowerN3 = 3;

    public static final int attrIndexLowerN4 = 4;

    public static final int attrIndexLowerN5 = 5;

    public static final int attrIndexLowerN6 = 6;

    public static final int attrIndexLowerN7 = 7;

    public static final int attrIndexLowerN8 = 8;

    public static final int attrIndexLowerN9 = 9;

    public static final int attrIndexLowerN10 = 10;

    public static final int attrIndexLowerN11 = 11;

    /**
     * Nine ids. Position 0, 16843065, has no constant, yet it still takes slot 0 in the typed
     * array, so attrIndexA1 reads the second entry, 2130903529, and attrIndexA8 reads the last,
     * 2130904142.
     */
    public static final int[] attrIdsA = {
        16843065,
        2130903529,
        2130903562,
        2130903775,
        2130903926,
        2130903928,
        2130904137,
        2130904140,
        2130904142
    };

    public static final int attrIndexA1 = 1;

    public static final int attrIndexA2 = 2;

    public static final int attrIndexA3 = 3;

    public static final int attrIndexA4 = 4;

    public static final int attrIndexA5 = 5;

    public static final int attrIndexA6 = 6;

    public static final int attrIndexA7 = 7;

    public static final int attrIndexA8 = 8;

    /**
     * Seven ids whose positions are named by the constants ending in LowerA10 to LowerA16. The
     * suffix is this array's name plus the position, so attrIndexLowerA10 is 0 here, not position
     * 10 of attrIdsLowerA, which has only eight entries.
     */
    public static final int[] attrIdsLowerA1 = {
        2130903208,
        2130903228,
        2130903229,
        2130903230,
        2130903917,
        2130903938,
        2130903939
    };

    /**
     * Position 0 of attrIdsLowerA1, which is 2130903208.
     */
    public static final int attrIndexLowerA10 = 0;

    public static final int attrIndexLowerA11 = 1;

    public static final int attrIndexLowerA12 = 2;

    public static final int attrIndexLowerA13 = 3;

    public static final int attrIndexLowerA14 = 4;

    public static final int attrIndexLowerA15 = 5;

    public static final int attrIndexLowerA16 = 6;

    /**
     * Two ids. 16843072 is at position 0 here but at position 1 in attrIdsLowerI0, another case
     * where the same id has different positions.
     */
    public static final int[] attrIdsJ = {
        16843072,
        2130903576
    };

    public static final int attrIndexJ0 = 0;

    public static final int attrIndexJ1 = 1;

    /**
     * Twenty-two ids with constants for positions 0 to 20. The last id, 2130903923 at position 21,
     * has no constant, but it still counts toward the typed array's length of 22.
     */
    public static final int[] attrIdsM = {
        16843039,
        16843040,
        16843840,
        2130903115,
        2130903129,
        2130903130,
        2130903131,
        2130903132,
        2130903133,
        2130903135,
        2130903136,
        2130903137,
        2130903518,
        2130903717,
        2130903718,
        2130903719,
        2130903836,
        2130903838,
        2130903839,
        2130903842,
        2130903920,
        2130903923
    };

    public static final int attrIndexM0 = 0;

    public static final int attrIndexM1 = 1;

    public static final int attrIndexM2 = 2;

    public static final int attrIndexM3 = 3;

    public static final int attrIndexM4 = 4;

    public static final int attrIndexM5 = 5;

    public static final int attrIndexM6 = 6;

    public static final int attrIndexM7 = 7;

    public static final int attrIndexM8 = 8;

    public static final int attrIndexM9 = 9;

    public static final int attrIndexM10 = 10;

    public static final int attrIndexM11 = 11;

    public static final int attrIndexM12 = 12;

    public static final int attrIndexM13 = 13;

    public static final int attrIndexM14 = 14;

    public static final int attrIndexM15 = 15;

    public static final int attrIndexM16 = 16;

    public static final int attrIndexM17 = 17;

    public static final int attrIndexM18 = 18;

    public static final int attrIndexM19 = 19;

    /**
     * Reads 2130903920. The same id is position 0 in attrIdsP3 through attrIndexP30, so this 20
     * only works with attrIdsM.
     */
    public static final int attrIndexM20 = 20;

    /**
     * Thirteen ids with a single named position below. The other twelve ids still take their
     * slots, and those slots fix where position 3 lands.
     */
    public static final int[] attrIdsLowerI0 = {
        16843071,
        16843072,
        2130903182,
        2130903183,
        2130903184,
        2130903186,
        2130903187,
        2130903188,
        2130903327,
        2130903328,
        2130903330,
        2130903331,
        2130903333
    };

    /**
     * Position 3 is 2130903183. It is counted after 16843071, 16843072 and 2130903182, so
     * inserting an id before it would make this constant read a different attribute.
     */
    public static final int attrIndexLowerI03 = 3;

    /**
     * Forty-two ids, positions 0 to 41. Position 38, 2130903923, has no constant below, which is
     * why the sequence jumps from attrIndexLowerK037 to attrIndexLowerK039.
     */
    public static final int[] attrIdsLowerK0 = {
        16842804,
        16842901,
        16842904,
        16842923,
        16843039,
        16843087,
        16843237,
        2130903209,
        2130903210,
        2130903214,
        2130903215,
        2130903217,
        2130903218,
        2130903219,
        2130903221,
        2130903222,
        2130903223,
        2130903224,
        2130903225,
        2130903226,
        2130903227,
        2130903232,
        2130903233,
        2130903234,
        2130903236,
        2130903251,
        2130903252,
        2130903253,
        2130903254,
        2130903255,
        2130903256,
        2130903257,
        2130903433,
        2130903530,
        2130903543,
        2130903547,
        2130903896,
        2130903920,
        2130903923,
        2130903930,
        2130904070,
        2130904085
    };

    public static final int attrIndexLowerK00 = 0;

    public static final int attrIndexLowerK01 = 1;

    public static final int attrIndexLowerK02 = 2;

    public static final int attrIndexLowerK03 = 3;

    public static final int attrIndexLowerK04 = 4;

    public static final int attrIndexLowerK05 = 5;

    public static final int attrIndexLowerK06 = 6;

    public static final int attrIndexLowerK07 = 7;

    public static final int attrIndexLowerK08 = 8;

    public static final int attrIndexLowerK09 = 9;

    public static final int attrIndexLowerK010 = 10;

    public static final int attrIndexLowerK011 = 11;

    public static final int attrIndexLowerK012 = 12;

    public static final int attrIndexLowerK013 = 13;

    public static final int attrIndexLowerK014 = 14;

    public static final int attrIndexLowerK015 = 15;

    public static final int attrIndexLowerK016 = 16;

    public static final int attrIndexLowerK017 = 17;

    public static final int attrIndexLowerK018 = 18;

    public static final int attrIndexLowerK019 = 19;

    public static final int attrIndexLowerK020 = 20;

    public static final int attrIndexLowerK021 = 21;

    public static final int attrIndexLowerK022 = 22;

    public static final int attrIndexLowerK023 = 23;

    public static final int attrIndexLowerK024 = 24;

    public static final int attrIndexLowerK025 = 25;

    public static final int attrIndexLowerK026 = 26;

    public static final int attrIndexLowerK027 = 27;

    public static final int attrIndexLowerK028 = 28;

    public static final int attrIndexLowerK029 = 29;

    public static final int attrIndexLowerK030 = 30;

    public static final int attrIndexLowerK031 = 31;

    public static final int attrIndexLowerK032 = 32;

    public static final int attrIndexLowerK033 = 33;

    public static final int attrIndexLowerK034 = 34;

    public static final int attrIndexLowerK035 = 35;

    public static final int attrIndexLowerK036 = 36;

    public static final int attrIndexLowerK037 = 37;

    /**
     * Reads 2130903930 at 39. Position 38 holds an id with no constant, so removing that id would
     * leave this value pointing one step further, at 2130904070.
     */
    public static final int attrIndexLowerK039 = 39;

    public static final int attrIndexLowerK040 = 40;

    public static final int attrIndexLowerK041 = 41;

    /**
     * Three ids, 2130903563, 2130903565 and 2130903566, at positions 0 to 2.
     */
    public static final int[] attrIdsLowerI1 = {
        2130903563,
        2130903565,
        2130903566
    };

    public static final int attrIndexLowerI10 = 0;

    public static final int attrIndexLowerI11 = 1;

    public static final int attrIndexLowerI12 = 2;

    /**
     * Two ids, so only positions 0 and 1 are valid.
     */
    public static final int[] attrIdsLowerM1 = {
        2130903247,
        2130903250
    };

    public static final int attrIndexLowerM10 = 0;

    public static final int attrIndexLowerM11 = 1;

    /**
     * Three ids. Its 2130903749 at position 1 is also the only id of attrIdsB4, where it is
     * position 0.
     */
    public static final int[] attrIdsLowerP1 = {
        2130903248,
        2130903749,
        2130903918
    };

    public static final int attrIndexLowerP10 = 0;

    public static final int attrIndexLowerP11 = 1;

    public static final int attrIndexLowerP12 = 2;

    /**
     * Twenty-three ascending ids, each with a constant for positions 0 to 22, including the eight
     * consecutive ids 2130903444 to 2130903451 at positions 4 to 11.
     */
    public static final int[] attrIdsLowerT1 = {
        2130903262,
        2130903263,
        2130903264,
        2130903334,
        2130903444,
        2130903445,
        2130903446,
        2130903447,
        2130903448,
        2130903449,
        2130903450,
        2130903451,
        2130903458,
        2130903514,
        2130903765,
        2130903908,
        2130903910,
        2130903971,
        2130904110,
        2130904112,
        2130904113,
        2130904120,
        2130904124
    };

    public static final int attrIndexLowerT10 = 0;

    public static final int attrIndexLowerT11 = 1;

    public static final int attrIndexLowerT12 = 2;

    public static final int attrIndexLowerT13 = 3;

    public static final int attrIndexLowerT14 = 4;

    public static final int attrIndexLowerT15 = 5;

    public static final int attrIndexLowerT16 = 6;

    public static final int attrIndexLowerT17 = 7;

    public static final int attrIndexLowerT18 = 8;

    public static final int attrIndexLowerT19 = 9;

    public static final int attrIndexLowerT110 = 10;

    public static final int attrIndexLowerT111 = 11;

    public static final int attrIndexLowerT112 = 12;

    public static final int attrIndexLowerT113 = 13;

    public static final int attrIndexLowerT114 = 14;

    public static final int attrIndexLowerT115 = 15;

    public static final int attrIndexLowerT116 = 16;

    public static final int attrIndexLowerT117 = 17;

    public static final int attrIndexLowerT118 = 18;

    public static final int attrIndexLowerT119 = 19;

    public static final int attrIndexLowerT120 = 20;

    public static final int attrIndexLowerT121 = 21;

    public static final int attrIndexLowerT122 = 22;

    /**
     * Two ids, 2130903622 and 2130903623, at positions 0 and 1.
     */
    public static final int[] attrIdsR1 = {
        2130903622,
        2130903623
    };

    public static final int attrIndexR10 = 0;

    public static final int attrIndexR11 = 1;

    /**
     * Two ids. Its first, 2130903127, is also the only entry of attrIdsLowerN2, at position 0 in
     * both arrays.
     */
    public static final int[] attrIdsU1 = {
        2130903127,
        2130903128
    };

    public static final int attrIndexU10 = 0;

    public static final int attrIndexU11 = 1;

    /**
     * Seventeen ids. Positions 13 (2130903920) and 14 (2130903923) have no constants, so the
     * constants jump from X112 to X115, but both ids still take their slots.
     */
    public static final int[] attrIdsX1 = {
        16842766,
        2130903115,
        2130903116,
        2130903142,
        2130903415,
        2130903433,
        2130903464,
        2130903465,
        2130903530,
        2130903541,
        2130903764,
        2130903872,
        2130903896,
        2130903920,
        2130903923,
        2130903930,
        2130904165
    };

    public static final int attrIndexX10 = 0;

    public static final int attrIndexX11 = 1;

    public static final int attrIndexX12 = 2;

    public static final int attrIndexX13 = 3;

    public static final int attrIndexX14 = 4;

    public static final int attrIndexX15 = 5;

    public static final int attrIndexX16 = 6;

    public static final int attrIndexX17 = 7;

    public static final int attrIndexX18 = 8;

    public static final int attrIndexX19 = 9;

    public static final int attrIndexX110 = 10;

    public static final int attrIndexX111 = 11;

    public static final int attrIndexX112 = 12;

    /**
     * Reads 2130903930. The name is this array's suffix X1 plus the position 15, not a position
     * 115, which no array here has.
     */
    public static final int attrIndexX115 = 15;

    public static final int attrIndexX116 = 16;

    /**
     * One id, so 0 is the only valid position in its typed array.
     */
    public static final int[] attrIdsLowerN2 = {
        2130903127
    };

    public static final int attrIndexLowerN20 = 0;

    /**
     * Two ids, 2130903593 and 2130903692, at positions 0 and 1.
     */
    public static final int[] attrIdsLowerP2 = {
        2130903593,
        2130903692
    };

    public static final int attrIndexLowerP20 = 0;

    public static final int attrIndexLowerP21 = 1;

    /**
     * Three ids: two smaller ids at positions 0 and 1, then 2130903515 at 2, in ascending order.
     */
    public static final int[] attrIdsLowerS2 = {
        16843017,
        16843264,
        2130903515
    };

    public static final int attrIndexLowerS20 = 0;

    public static final int attrIndexLowerS21 = 1;

    public static final int attrIndexLowerS22 = 2;

    /**
     * Four ids one apart, 2130903108 to 2130903111, filling positions 0 to 3.
     */
    public static final int[] attrIdsLowerW2 = {
        2130903108,
        2130903109,
        2130903110,
        2130903111
    };

    public static final int attrIndexLowerW20 = 0;

    public static final int attrIndexLowerW21 = 1;

    public static final int attrIndexLowerW22 = 2;

    public static final int attrIndexLowerW23 = 3;

    /**
     * Three ids; 16843296 at position 0 comes before 2130903935 and 2130903936 because the order
     * is by value.
     */
    public static final int[] attrIdsB2 = {
        16843296,
        2130903935,
        2130903936
    };

    public static final int attrIndexB20 = 0;

    public static final int attrIndexB21 = 1;

    public static final int attrIndexB22 = 2;

    /**
     * Twenty-one ids. Positions 17 (2130903920) and 18 (2130903923) have no constants, so
     * attrIndexF216 is followed by attrIndexF219.
     */
    public static final int[] attrIdsF2 = {
        16842964,
        16843191,
        16843192,
        16843193,
        16843194,
        16843237,
        2130903115,
        2130903116,
        2130903343,
        2130903415,
        2130903542,
        2130903544,
        2130903545,
        2130903546,
        2130903548,
        2130903549,
        2130903896,
        2130903920,
        2130903923,
        2130903972,
        2130903973
    };

    public static final int attrIndexF20 = 0;

    public static final int attrIndexF21 = 1;

    public static final int attrIndexF22 = 2;

    public static final int attrIndexF23 = 3;

    public static final int attrIndexF24 = 4;

    public static final int attrIndexF25 = 5;

    public static final int attrIndexF26 = 6;

    public static final int attrIndexF27 = 7;

    public static final int attrIndexF28 = 8;

    public static final int attrIndexF29 = 9;

    public static final int attrIndexF210 = 10;

    public static final int attrIndexF211 = 11;

    public static final int attrIndexF212 = 12;

    public static final int attrIndexF213 = 13;

    public static final int attrIndexF214 = 14;

    public static final int attrIndexF215 = 15;

    public static final int attrIndexF216 = 16;

    /**
     * Reads 2130903972. Positions 17 and 18 still occupy slots, so without them this id would be
     * at 17 and this constant would be out of range.
     */
    public static final int attrIndexF219 = 19;

    public static final int attrIndexF220 = 20;

    /**
     * Three ids. 2130903917 and 2130903939 also appear in attrIdsLowerA1 at positions 4 and 6,
     * while here they are at 1 and 2.
     */
    public static final int[] attrIdsZ2 = {
        2130903207,
        2130903917,
        2130903939
    };

    public static final int attrIndexZ20 = 0;

    public static final int attrIndexZ21 = 1;

    public static final int attrIndexZ22 = 2;

    /**
     * Ten ids. Positions 0 (16843277) and 5 (2130903823) have no constants, so the named positions
     * are 1 to 4 and 6 to 9.
     */
    public static final int[] attrIdsLowerD3 = {
        16843277,
        2130903369,
        2130903370,
        2130903371,
        2130903372,
        2130903823,
        2130903882,
        2130904196,
        2130904197,
        2130904198
    };

    public static final int attrIndexLowerD31 = 1;

    public static final int attrIndexLowerD32 = 2;

    public static final int attrIndexLowerD33 = 3;

    public static final int attrIndexLowerD34 = 4;

    /**
     * Reads 2130903882. It is counted after the unnamed 2130903823 at position 5, which is why the
     * constant is 6 and not 5.
     */
    public static final int attrIndexLowerD36 = 6;

    public static final int attrIndexLowerD37 = 7;

    public static final int attrIndexLowerD38 = 8;

    public static final int attrIndexLowerD39 = 9;

    /**
     * Ten ids. Its first four, 16843191 to 16843194, are the same ids that sit at positions 1 to 4
     * in attrIdsF2, here shifted to 0 to 3.
     */
    public static final int[] attrIdsLowerM3 = {
        16843191,
        16843192,
        16843193,
        16843194,
        2130903574,
        2130903586,
        2130903587,
        2130903594,
        2130903595,
        2130903599
    };

    /**
     * Position 0 of attrIdsLowerM3. attrIndexM30, further down, belongs to attrIdsM3 instead, and
     * both happen to equal 0.
     */
    public static final int attrIndexLowerM30 = 0;

    public static final int attrIndexLowerM31 = 1;

    public static final int attrIndexLowerM32 = 2;

    public static final int attrIndexLowerM33 = 3;

    public static final int attrIndexLowerM34 = 4;

    public static final int attrIndexLowerM35 = 5;

    public static final int attrIndexLowerM36 = 6;

    public static final int attrIndexLowerM37 = 7;

    public static final int attrIndexLowerM38 = 8;

    public static final int attrIndexLowerM39 = 9;

    /**
     * Thirteen ids. Positions 8 to 10 (2130903920, 2130903923 and 2130903966) have no constants,
     * so the named positions are 0 to 7, 11 and 12.
     */
    public static final int[] attrIdsLowerX3 = {
        16843237,
        2130903185,
        2130903209,
        2130903211,
        2130903212,
        2130903213,
        2130903214,
        2130903896,
        2130903920,
        2130903923,
        2130903966,
        2130903972,
        2130903973
    };

    public static final int attrIndexLowerX30 = 0;

    public static final int attrIndexLowerX31 = 1;

    public static final int attrIndexLowerX32 = 2;

    public static final int attrIndexLowerX33 = 3;

    public static final int attrIndexLowerX34 = 4;

    public static final int attrIndexLowerX35 = 5;

    public static final int attrIndexLowerX36 = 6;

    public static final int attrIndexLowerX37 = 7;

    /**
     * Reads 2130903972; the three unnamed ids before it keep it at 11.
     */
    public static final int attrIndexLowerX311 = 11;

    public static final int attrIndexLowerX312 = 12;

    /**
     * Three ids. attrIdsM3 below is this array without its middle id, so the shared 2130904166 is
     * position 2 here but position 1 there.
     */
    public static final int[] attrIdsI3 = {
        2130903173,
        2130903200,
        2130904166
    };

    public static final int attrIndexI30 = 0;

    public static final int attrIndexI31 = 1;

    public static final int attrIndexI32 = 2;

    /**
     * Two ids, 2130903173 and 2130904166. Reading with attrIndexI32 instead of attrIndexM31 would
     * use 2, which is past the end of this typed array.
     */
    public static final int[] attrIdsM3 = {
        2130903173,
        2130904166
    };

    public static final int attrIndexM30 = 0;

    public static final int attrIndexM31 = 1;

    /**
     * Two ids, 2130903920 and 2130903923. Both recur in several larger arrays, but here they take
     * positions 0 and 1.
     */
    public static final int[] attrIdsP3 = {
        2130903920,
        2130903923
    };

    public static final int attrIndexP30 = 0;

    public static final int attrIndexP31 = 1;

    /**
     * Three ids. Positions 1 and 2 hold the same ids as in attrIdsW3, and the two arrays differ
     * only in position 0.
     */
    public static final int[] attrIdsS3 = {
        16843958,
        16844159,
        2130903691
    };

    public static final int attrIndexS30 = 0;

    public static final int attrIndexS31 = 1;

    public static final int attrIndexS32 = 2;

    /**
     * Three ids; 16842804 at position 0 is also first in attrIdsLowerK0 and attrIdsLowerE7.
     */
    public static final int[] attrIdsW3 = {
        16842804,
        16844159,
        2130903691
    };

    public static final int attrIndexW30 = 0;

    public static final int attrIndexW31 = 1;

    public static final int attrIndexW32 = 2;

    /**
     * Five ascending ids at positions 0 to 4, each with its own constant.
     */
    public static final int[] attrIdsLowerA4 = {
        2130903711,
        2130903713,
        2130903817,
        2130903981,
        2130904111
    };

    public static final int attrIndexLowerA40 = 0;

    public static final int attrIndexLowerA41 = 1;

    public static final int attrIndexLowerA42 = 2;

    public static final int attrIndexLowerA43 = 3;

    public static final int attrIndexLowerA44 = 4;

    /**
     * Five ids: three smaller ids at positions 0 to 2, then 2130903716 and 2130903920 at 3 and 4.
     */
    public static final int[] attrIdsLowerG4 = {
        16843093,
        16843097,
        16843173,
        2130903716,
        2130903920
    };

    public static final int attrIndexLowerG40 = 0;

    public static final int attrIndexLowerG41 = 1;

    public static final int attrIndexLowerG42 = 2;

    public static final int attrIndexLowerG43 = 3;

    public static final int attrIndexLowerG44 = 4;

    /**
     * Fourteen ids. 2130903599 is at position 11 here but at position 9 in attrIdsLowerM3.
     */
    public static final int[] attrIdsLowerM4 = {
        2130903115,
        2130903415,
        2130903572,
        2130903573,
        2130903578,
        2130903579,
        2130903583,
        2130903584,
        2130903585,
        2130903597,
        2130903598,
        2130903599,
        2130903608,
        2130903770
    };

    public static final int attrIndexLowerM40 = 0;

    public static final int attrIndexLowerM41 = 1;

    public static final int attrIndexLowerM42 = 2;

    public static final int attrIndexLowerM43 = 3;

    public static final int attrIndexLowerM44 = 4;

    public static final int attrIndexLowerM45 = 5;

    public static final int attrIndexLowerM46 = 6;

    public static final int attrIndexLowerM47 = 7;

    public static final int attrIndexLowerM48 = 8;

    public static final int attrIndexLowerM49 = 9;

    public static final int attrIndexLowerM410 = 10;

    public static final int attrIndexLowerM411 = 11;

    public static final int attrIndexLowerM412 = 12;

    public static final int attrIndexLowerM413 = 13;

    /**
     * One id, 2130903749, so 0 is the only valid position.
     */
    public static final int[] attrIdsB4 = {
        2130903749
    };

    public static final int attrIndexB40 = 0;

    /**
     * One id, 2130903134, at position 0.
     */
    public static final int[] attrIdsD4 = {
        2130903134
    };

    public static final int attrIndexD40 = 0;

    /**
     * Ten ids from 2130903338 to 2130903348 with 2130903343 not among them, so from position 5
     * onward a position is the id minus 2130903339, not minus 2130903338.
     */
    public static final int[] attrIdsF4 = {
        2130903338,
        2130903339,
        2130903340,
        2130903341,
        2130903342,
        2130903344,
        2130903345,
        2130903346,
        2130903347,
        2130903348
    };

    public static final int attrIndexF40 = 0;

    public static final int attrIndexF41 = 1;

    public static final int attrIndexF42 = 2;

    public static final int attrIndexF43 = 3;

    public static final int attrIndexF44 = 4;

    public static final int attrIndexF45 = 5;

    public static final int attrIndexF46 = 6;

    public static final int attrIndexF47 = 7;

    public static final int attrIndexF48 = 8;

    public static final int attrIndexF49 = 9;

    /**
     * Eight ascending ids, positions 0 to 7, with 16843039 first because it is the smallest value.
     */
    public static final int[] attrIdsQ4 = {
        16843039,
        2130903076,
        2130903091,
        2130903112,
        2130903115,
        2130903116,
        2130903415,
        2130903760
    };

    public static final int attrIndexQ40 = 0;

    public static final int attrIndexQ41 = 1;

    public static final int attrIndexQ42 = 2;

    public static final int attrIndexQ43 = 3;

    public static final int attrIndexQ44 = 4;

    public static final int attrIndexQ45 = 5;

    public static final int attrIndexQ46 = 6;

    public static final int attrIndexQ47 = 7;

    /**
     * Twenty-six ids. Positions 0 to 21 run one apart from 2130903993 to 2130904014, then the list
     * skips 2130904015 and 2130904017, so positions 22 to 25 hold 2130904016, 2130904018,
     * 2130904019 and 2130904020.
     */
    public static final int[] attrIdsZ4 = {
        2130903993,
        2130903994,
        2130903995,
        2130903996,
        2130903997,
        2130903998,
        2130903999,
        2130904000,
        2130904001,
        2130904002,
        2130904003,
        2130904004,
        2130904005,
        2130904006,
        2130904007,
        2130904008,
        2130904009,
        2130904010,
        2130904011,
        2130904012,
        2130904013,
        2130904014,
        2130904016,
        2130904018,
        2130904019,
        2130904020
    };

    public static final int attrIndexZ40 = 0;

    public static final int attrIndexZ41 = 1;

    public static final int attrIndexZ42 = 2;

    public static final int attrIndexZ43 = 3;

    public static final int attrIndexZ44 = 4;

    public static final int attrIndexZ45 = 5;

    public static final int attrIndexZ46 = 6;

    public static final int attrIndexZ47 = 7;

    public static final int attrIndexZ48 = 8;

    public static final int attrIndexZ49 = 9;

    public static final int attrIndexZ410 = 10;

    public static final int attrIndexZ411 = 11;

    public static final int attrIndexZ412 = 12;

    public static final int attrIndexZ413 = 13;

    public static final int attrIndexZ414 = 14;

    public static final int attrIndexZ415 = 15;

    public static final int attrIndexZ416 = 16;

    public static final int attrIndexZ417 = 17;

    public static final int attrIndexZ418 = 18;

    public static final int attrIndexZ419 = 19;

    public static final int attrIndexZ420 = 20;

    public static final int attrIndexZ421 = 21;

    public static final int attrIndexZ422 = 22;

    public static final int attrIndexZ423 = 23;

    public static final int attrIndexZ424 = 24;

    public static final int attrIndexZ425 = 25;

    /**
     * Sixteen ids. Positions 11 (16844165), 13 (2130903512) and 15 (2130904080) have no constants,
     * so the named positions are 0 to 10, 12 and 14.
     */
    public static final int[] attrIdsA5 = {
        16842901,
        16842902,
        16842903,
        16842904,
        16842906,
        16842907,
        16843105,
        16843106,
        16843107,
        16843108,
        16843692,
        16844165,
        2130903503,
        2130903512,
        2130904025,
        2130904080
    };

    public static final int attrIndexA50 = 0;

    public static final int attrIndexA51 = 1;

    public static final int attrIndexA52 = 2;

    public static final int attrIndexA53 = 3;

    public static final int attrIndexA54 = 4;

    public static final int attrIndexA55 = 5;

    public static final int attrIndexA56 = 6;

    public static final int attrIndexA57 = 7;

    public static final int attrIndexA58 = 8;

    public static final int attrIndexA59 = 9;

    public static final int attrIndexA510 = 10;

    public static final int attrIndexA512 = 12;

    /**
     * Reads 2130904025; the unnamed ids at 11 and 13 still come before it in the count.
     */
    public static final int attrIndexA514 = 14;

    /**
     * One id, 2130904075, at position 0.
     */
    public static final int[] attrIdsO5 = {
        2130904075
    };

    public static final int attrIndexO50 = 0;

    /**
     * Sixty-seven ids grouped in ascending runs. Positions 57 (2130903920) and 58 (2130903923)
     * have no constants, so the constants run from 0 to 56 and then from 59 to 66.
     */
    public static final int[] attrIdsQ5 = {
        16842766,
        16842906,
        16843039,
        16843071,
        16843088,
        16843095,
        16843098,
        2130903149,
        2130903150,
        2130903151,
        2130903152,
        2130903153,
        2130903154,
        2130903155,
        2130903156,
        2130903157,
        2130903158,
        2130903159,
        2130903349,
        2130903350,
        2130903351,
        2130903352,
        2130903353,
        2130903354,
        2130903425,
        2130903426,
        2130903427,
        2130903428,
        2130903429,
        2130903430,
        2130903434,
        2130903435,
        2130903436,
        2130903437,
        2130903438,
        2130903439,
        2130903440,
        2130903443,
        2130903525,
        2130903526,
        2130903527,
        2130903528,
        2130903533,
        2130903534,
        2130903535,
        2130903536,
        2130903846,
        2130903847,
        2130903848,
        2130903849,
        2130903850,
        2130903859,
        2130903860,
        2130903861,
        2130903868,
        2130903869,
        2130903870,
        2130903920,
        2130903923,
        2130903958,
        2130903959,
        2130903960,
        2130903961,
        2130903962,
        2130903985,
        2130903986,
        2130903987
    };

    public static final int attrIndexQ50 = 0;

    public static final int attrIndexQ51 = 1;

    public static final int attrIndexQ52 = 2;

    public static final int attrIndexQ53 = 3;

    public static final int attrIndexQ54 = 4;

    public static final int attrIndexQ55 = 5;

    public static final int attrIndexQ56 = 6;

    public static final int attrIndexQ57 = 7;

    public static final int attrIndexQ58 = 8;

    public static final int attrIndexQ59 = 9;

    public static final int attrIndexQ510 = 10;

    public static final int attrIndexQ511 = 11;

    public static final int attrIndexQ512 = 12;

    public static final int attrIndexQ513 = 13;

    public static final int attrIndexQ514 = 14;

    public static final int attrIndexQ515 = 15;

    public static final int attrIndexQ516 = 16;

    public static final int attrIndexQ517 = 17;

    public static final int attrIndexQ518 = 18;

    public static final int attrIndexQ519 = 19;

    public static final int attrIndexQ520 = 20;

    public static final int attrIndexQ521 = 21;

    public static final int attrIndexQ522 = 22;

    public static final int attrIndexQ523 = 23;

    public static final int attrIndexQ524 = 24;

    public static final int attrIndexQ525 = 25;

    public static final int attrIndexQ526 = 26;

    public static final int attrIndexQ527 = 27;

    public static final int attrIndexQ528 = 28;

    public static final int attrIndexQ529 = 29;

    public static final int attrIndexQ530 = 30;

    public static final int attrIndexQ531 = 31;

    public static final int attrIndexQ532 = 32;

    public static final int attrIndexQ533 = 33;

    public static final int attrIndexQ534 = 34;

    public static final int attrIndexQ535 = 35;

    public static final int attrIndexQ536 = 36;

    public static final int attrIndexQ537 = 37;

    public static final int attrIndexQ538 = 38;

    public static final int attrIndexQ539 = 39;

    public static final int attrIndexQ540 = 40;

    public static final int attrIndexQ541 = 41;

    public static final int attrIndexQ542 = 42;

    public static final int attrIndexQ543 = 43;

    public static final int attrIndexQ544 = 44;

    public static final int attrIndexQ545 = 45;

    public static final int attrIndexQ546 = 46;

    public static final int attrIndexQ547 = 47;

    public static final int attrIndexQ548 = 48;

    public static final int attrIndexQ549 = 49;

    public static final int attrIndexQ550 = 50;

    public static final int attrIndexQ551 = 51;

    public static final int attrIndexQ552 = 52;

    public static final int attrIndexQ553 = 53;

    public static final int attrIndexQ554 = 54;

    public static final int attrIndexQ555 = 55;

    public static final int attrIndexQ556 = 56;

    /**
     * Reads 2130903958, the first id after the two unnamed slots at 57 and 58.
     */
    public static final int attrIndexQ559 = 59;

    public static final int attrIndexQ560 = 60;

    public static final int attrIndexQ561 = 61;

    public static final int attrIndexQ562 = 62;

    public static final int attrIndexQ563 = 63;

    public static final int attrIndexQ564 = 64;

    public static final int attrIndexQ565 = 65;

    /**
     * Last valid position of the 67-entry array; it reads 2130903987.
     */
    public static final int attrIndexQ566 = 66;

    /**
     * Three ids; 16842804 at position 0 is followed by 2130903431 and 2130903432 at positions 1
     * and 2.
     */
    public static final int[] attrIdsLowerE7 = {
        16842804,
        2130903431,
        2130903432
    };

    public static final int attrIndexLowerE70 = 0;

    public static final int attrIndexLowerE71 = 1;

    public static final int attrIndexLowerE72 = 2;
}
