// Stand-in for iText's IRenderer (iText is AGPL and not used): only the occupied area that
// app.comparator.SortComparator (key 4) reads.
package com.itextpdf.layout.renderer;

import com.itextpdf.layout.layout.LayoutArea;

public interface IRenderer {
    LayoutArea getOccupiedArea();
}
