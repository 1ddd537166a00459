// Replacement for Banner 1.4's Transformer (com.youth.banner): page animations.
package com.youth.banner;

import android.support.v4.view.ViewPager;

public final class Transformer {

    private Transformer() {
    }

    /**
     * The leaving page fades and shrinks behind the one coming in.
     */
    public static final ViewPager.PageTransformer DepthPage = (page, position) -> {
        boolean leaving = position > 0 && position < 1;
        float scale = leaving ? 0.75f + 0.25f * (1 - position) : 1;
        page.setAlpha(leaving ? 1 - position : 1);
        page.setTranslationX(leaving ? page.getWidth() * -position : 0);
        page.setScaleX(scale);
        page.setScaleY(scale);
    };

    /**
     * The pages turn like the outside of a cube.
     */
    public static final ViewPager.PageTransformer CubeOut = (page, position) -> {
        page.setPivotX(position < 0 ? page.getWidth() : 0);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setRotationY(90f * position);
    };
}
