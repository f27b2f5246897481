/*
 * Plain data holder for one line of a feed recommendation: a label, its amount, and the weight and
 * milk figures it was computed for, all kept as text. The constants are label strings, and
 * isGreenFodder compares the stored label against one of them.
 */
package com.ixmebex.cow.feed.model;

public class Feed {
    /**
     * Name receives the row label read from column 0 of the feed sheet; value holds that row's
     * amount as text.
     */
    private String weight, Name, feedType, value, milk;
    public static final String BODY_WEIGHT = "BodyWeight";
    public static final String MILK_YIELD = "MilkYield";
    public static final String GREEN_FODDER = "GreenFodder";
    public static final String DRY_FODDER = "DryFodder";
    public static final String CONCENTRATE_FEED = "ConcentrateFeed";
    public static final String MINERAL_MIXTURE = "MineralMixture";
    public static final String SALT = "Salt";
    public static final String MAIZE = "Maize";
    public static final String SOYA_BEAN_MEAL = "SoyaBeanMeal";
    public static final String DE_OILED_RICE_BRAN = "De-oiledRiceBran";
    public static final String COCONUT_CAKE = "cocunutCake";
    public static final String GRAM_CHUNNIES = "GramChunnies";

    private String displayName;

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getMilk() {
        return milk;
    }

    public void setMilk(String milk) {
        this.milk = milk;
    }

    /**
     * Exact, case-sensitive match on the label. setName must have been called first, since a null
     * name makes equals throw NullPointerException.
     */
    public boolean isGreenFodder(){
        return getName().equals(GREEN_FODDER);
    }
}
