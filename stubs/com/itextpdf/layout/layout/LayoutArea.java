// Stand-in for iText's LayoutArea (iText is AGPL and not used): only its bounding box.
package com.itextpdf.layout.layout;

import com.itextpdf.kernel.geom.Rectangle;

public class LayoutArea {
    private final Rectangle bBox;

    /**
     * iText's constructor also takes a page number.
     */
    public LayoutArea(Rectangle bBox) {
        this.bBox = bBox;
    }

    public Rectangle getBBox() {
        return bBox;
    }
}
