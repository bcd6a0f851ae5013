// Stand-in for iText's Rectangle (iText is AGPL and not used): only its height.
package com.itextpdf.kernel.geom;

public class Rectangle {
    private final float height;

    /**
     * iText has no height-only constructor.
     */
    public Rectangle(float height) {
        this.height = height;
    }

    public float getHeight() {
        return height;
    }
}
