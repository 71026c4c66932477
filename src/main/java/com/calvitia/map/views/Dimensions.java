package com.calvitia.map.views;

/**
 * Android view dimensions in density-independent pixels
 */
public class Dimensions {
    /**
     * In density-independent pixels
     */
    private int widthDp;
    /**
     * In density-independent pixels
     */
    private int heightDp;

    /**
     * Constructor.
     * @param widthDp view width in density-independent pixels
     * @param heightDp view height in density-independent pixels
     */
    public Dimensions(int widthDp, int heightDp) {
        // Values are stored as given in dp. Zero or negative sizes are not rejected. The instance
        // is mutable and held by reference in MapParams, so later setters change the published
        // value.
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

   /**
     * Get width in density-independent pixels
     * @return density-independent pixels
     */
    public int getWidthDp() {
        return widthDp;
    }

    /**
     * Set width in density-independent pixels
     * @param widthDp density-independent pixels
     */
    public void setWidthDp(int widthDp) {
        this.widthDp = widthDp;
    }

    /**
     * Get height in density-independent pixels
     * @return density-independent pixels
     */
    public int getHeightDp() {
        return heightDp;
    }

    /**
     * Set height in density-independent pixels
     * @param heightDp density-independent pixels
     */
    public void setHeightDp(int heightDp) {
        this.heightDp = heightDp;
    }
}
