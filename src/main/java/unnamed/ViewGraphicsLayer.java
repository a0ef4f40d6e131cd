/*
 * Graphics layer backed by a child LayerView that is added to a parent view. Property setters
 * store the value in a field and forward it to the view, and most getters return the field. layout
 * sizes and moves the view, while setOutline and setClip decide between clipping to an outline and
 * clipping to bounds. drawInto applies any pending bounds clip, then draws the child into a
 * hardware-accelerated canvas. Sizes are longs with width in the high 32 bits and height in the
 * low 32 bits.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

public final class ViewGraphicsLayer
        implements GraphicsLayer
{
    /**
     * Placeholder canvas that draw swaps into the holder's wrapper while it draws the child once.
     */
    public static final DefaultCanvas defaultCanvas = new DefaultCanvas();
    /**
     * The last left and top passed to layout, used to turn a same-size layout into an offset.
     */
    public int layoutLeft;
    public int layoutTop;
    public final ParentView view;
    public final CanvasHolder drawContext;
    public final LayerView layerView;
    public final Resources resources;
    public final Rect clipRect;
    public final int compositingStrategy;
    public int renderMode;
    public float alpha;
    public float scaleX;
    public float scaleY;
    /**
     * Packed width and height, 0 until the first layout.
     */
    public long size;
    public float elevation;
    public float rotationZ;
    public long ambientShadowColor;
    public long spotShadowColor;
    /**
     * Set whenever the bounds clip may need recomputing; drawInto rebuilds the clip bounds while
     * it is set.
     */
    public boolean clipDirty;
    /**
     * A clip requested while no outline was available; drawInto then applies bounds clipping in
     * place of outline clipping.
     */
    public boolean clipToOutlineRequested;
    /**
     * True once setOutline has received a non-null outline.
     */
    public boolean hasOutlineClip;
    /**
     * True when the pivot was centered by hand below API 28, so layout re-centers it after a
     * resize.
     */
    public boolean pivotCentered;
    public float translationY;

    /**
     * Creates the LayerView with a fresh CanvasHolder and adds it to the parent at once, with no
     * clip bounds. Alpha and both scales start at 1, and both shadow colors start at the default
     * shadow color.
     */
    public ViewGraphicsLayer(ParentView parentView)
    {
        CanvasHolder canvasHolder = new CanvasHolder();
        LayerParams layerParams = new LayerParams();
        view = parentView;
        drawContext = canvasHolder;
        layerView = new LayerView(parentView, canvasHolder, layerParams);
        resources = parentView.getResources();
        clipRect = new Rect();
        parentView.addView(layerView);
        layerView.setClipBounds(null);
        size = 0L;
        View.generateViewId();
        compositingStrategy = 3;
        renderMode = 0;
        alpha = 1.0F;
        scaleX = 1.0F;
        scaleY = 1.0F;
        spotShadowColor = ColorDefaults.defaultShadow;
        ambientShadowColor = ColorDefaults.defaultShadow;
    }

    /**
     * A compositingStrategy other than 3, or mode 1, gives a hardware layer (type 2) with
     * compositing allowed. Otherwise mode 2 removes the layer (type 0) and disallows compositing,
     * and any other mode removes the layer but allows compositing.
     */
    @Override
    public final void setRenderMode(int mode)
    {
        renderMode = mode;
        LayerView layerView = this.layerView;
        boolean canUseCompositingLayer = true;
        if (mode == 1 || compositingStrategy != 3)
        {
            layerView.setLayerType(2, null);
            layerView.setCanUseCompositingLayer$ui_graphics_release(true);
            return;
        }
        if (mode == 1)
        {
            layerView.setLayerType(2, null);
        }
        else if (mode == 2)
        {
            layerView.setLayerType(0, null);
            canUseCompositingLayer = false;
        }
        else
        {
            layerView.setLayerType(0, null);
        }
        layerView.setCanUseCompositingLayer$ui_graphics_release(canUseCompositingLayer);
    }

    /**
     * Below API 28 the call does nothing, so getAmbientShadowColor keeps returning the previous
     * value.
     */
    @Override
    public final void setAmbientShadowColor(long color)
    {
        if (Build.VERSION.SDK_INT >= 28)
        {
            ambientShadowColor = color;
            LayerView layerView = this.layerView;
            int argb = ColorUtil.toArgb(color);
            ViewApi.INSTANCE.setAmbientShadowColor(layerView, argb);
        }
    }

    @Override
    public final Matrix getMatrix()
    {
        return layerView.getMatrix();
    }

    /**
     * When the size changes, the view gets a full layout and clipping is marked dirty so drawInto
     * rebuilds the bounds. Otherwise the view is only shifted by the difference from the last
     * position. For example, last left 10 and new left 25 at the same size give
     * offsetLeftAndRight(15).
     */
    @Override
    public final void layout(int left, int top, long newSize)
    {
        boolean sameSize = SizeUtil.isEqual(size, newSize);
        LayerView layerView = this.layerView;
        if (!sameSize)
        {
            if (isClipping())
            {
                clipDirty = true;
            }
            // Size (100L << 32) | 40 gives width 100 and height 40.
            int width = (int) (newSize >> 32);
            int height = (int) (newSize & 0xFFFFFFFFL);
            layerView.layout(left, top, left + width, top + height);
            size = newSize;
            // A hand-centered pivot follows the new size, for example 50, 20 for 100 by 40.
            if (pivotCentered)
            {
                layerView.setPivotX(width / 2.0F);
                layerView.setPivotY(height / 2.0F);
            }
        }
        else
        {
            int oldLeft = layoutLeft;
            if (oldLeft != left)
            {
                layerView.offsetLeftAndRight(left - oldLeft);
            }
            int oldTop = layoutTop;
            if (oldTop != top)
            {
                layerView.offsetTopAndBottom(top - oldTop);
            }
        }
        layoutLeft = left;
        layoutTop = top;
    }

    @Override
    public final float getTranslationX()
    {
        return 0.0F;
    }

    @Override
    public final float getElevation()
    {
        return elevation;
    }

    @Override
    public final float getScaleY()
    {
        return scaleY;
    }

    @Override
    public final float getRotationZ()
    {
        return rotationZ;
    }

    @Override
    public final int getCompositingStrategy()
    {
        return compositingStrategy;
    }

    /**
     * On API 28 and above, an unspecified pivot uses View.resetPivot. Earlier versions center the
     * pivot on the current size and set pivotCentered so later layouts keep it centered. An
     * explicit pivot clears pivotCentered.
     */
    @Override
    public final void setPivot(long pivot)
    {
        boolean isUnspecified = GeometryUtil.isUnspecified(pivot);
        LayerView layerView = this.layerView;
        if (isUnspecified)
        {
            if (Build.VERSION.SDK_INT >= 28)
            {
                ViewApi.INSTANCE.resetPivot(layerView);
                return;
            }
            pivotCentered = true;
            layerView.setPivotX((int) (size >> 32) / 2.0F);
            layerView.setPivotY((int) (size & 0xFFFFFFFFL) / 2.0F);
            return;
        }
        pivotCentered = false;
        layerView.setPivotX(OffsetUtil.getX(pivot));
        layerView.setPivotY(OffsetUtil.getY(pivot));
    }

    @Override
    public final long getSpotShadowColor()
    {
        return spotShadowColor;
    }

    @Override
    public final float getAlpha()
    {
        return alpha;
    }

    @Override
    public final void resetRotationX()
    {
        layerView.setRotationX(0.0F);
    }

    @Override
    public final void setAlpha(float value)
    {
        alpha = value;
        layerView.setAlpha(value);
    }

    /**
     * True when a clip was requested before an outline existed, or when the view already clips to
     * its outline.
     */
    @Override
    public final boolean isClipping()
    {
        return clipToOutlineRequested || layerView.getClipToOutline();
    }

    @Override
    public final void setRotationZ(float value)
    {
        rotationZ = value;
        layerView.setRotation(value);
    }

    @Override
    public final void resetRotationY()
    {
        layerView.setRotationY(0.0F);
    }

    @Override
    public final void setTranslationY(float value)
    {
        translationY = value;
        layerView.setTranslationY(value);
    }

    @Override
    public final void setScaleX(float value)
    {
        scaleX = value;
        layerView.setScaleX(value);
    }

    /**
     * removeViewInLayout detaches the view without the parent requesting a new layout.
     */
    @Override
    public final void removeFromParent()
    {
        view.removeViewInLayout(layerView);
    }

    @Override
    public final void resetTranslationX()
    {
        layerView.setTranslationX(0.0F);
    }

    @Override
    public final void setScaleY(float value)
    {
        scaleY = value;
        layerView.setScaleY(value);
    }

    @Override
    public final float getScaleX()
    {
        return scaleX;
    }

    /**
     * The distance is multiplied by densityDpi before it reaches the view, and getCameraDistance
     * divides it back out; 8 at 420 dpi is stored as 3360.
     */
    @Override
    public final void setCameraDistance(float distance)
    {
        float scaledDistance = distance * resources.getDisplayMetrics().densityDpi;
        layerView.setCameraDistance(scaledDistance);
    }

    /**
     * The outline is stored on the view and invalidated so the view picks it up. If clipping is on
     * and the outline is non-null, the view switches to outline clipping. Any pending bounds-clip
     * request is then cleared and marked dirty, so drawInto removes the bounds rect.
     */
    @Override
    public final void setOutline(Outline outline)
    {
        LayerView layerView = this.layerView;
        layerView.outline = outline;
        layerView.invalidateOutline();
        boolean isClipping = isClipping();
        boolean hasOutline = false;
        if (isClipping && outline != null)
        {
            layerView.setClipToOutline(true);
            if (clipToOutlineRequested)
            {
                clipToOutlineRequested = false;
                clipDirty = true;
            }
        }
        if (outline != null)
        {
            hasOutline = true;
        }
        hasOutlineClip = hasOutline;
    }

    /**
     * Re-adds the view if it has no parent and stores the drawing inputs on it. Nothing is drawn
     * unless the view is attached to a window.
     */
    @Override
    public final void draw(DrawScope drawScope, DensityHolder densityHolder, GraphicsBlock graphicsBlock, Function1 function1)
    {
        LayerView layerView = this.layerView;
        ViewParent parent = layerView.getParent();
        ParentView parentView = view;
        if (parent == null)
        {
            parentView.addView(layerView);
        }
        layerView.drawScope = drawScope;
        layerView.density = densityHolder;
        layerView.onDraw = function1;
        layerView.graphicsBlock = graphicsBlock;
        if (!layerView.isAttachedToWindow())
            return;
        // The view passes through INVISIBLE (4) back to VISIBLE (0) before the single draw with
        // the placeholder canvas.
        layerView.setVisibility(4);
        layerView.setVisibility(0);
        try
        {
            // Draws once into the placeholder canvas, then puts the original canvas back
            CanvasHolder canvasHolder = drawContext;
            DefaultCanvas defaultCanvas2 = defaultCanvas;
            AndroidCanvasWrapper androidCanvasWrapper = canvasHolder.wrapper;
            Canvas canvas = androidCanvasWrapper.canvas;
            androidCanvasWrapper.canvas = defaultCanvas2;
            parentView.drawChild(androidCanvasWrapper, layerView, layerView.getDrawingTime());
            canvasHolder.wrapper.canvas = canvas;
        }
        catch (Throwable ignored)
        {
        }
    }

    @Override
    public final void setElevation(float value)
    {
        elevation = value;
        layerView.setElevation(value);
    }

    @Override
    public final float getTranslationY()
    {
        return translationY;
    }

    @Override
    public final long getAmbientShadowColor()
    {
        return ambientShadowColor;
    }

    /**
     * Below API 28 nothing is stored or applied.
     */
    @Override
    public final void setSpotShadowColor(long color)
    {
        if (Build.VERSION.SDK_INT >= 28)
        {
            spotShadowColor = color;
            LayerView layerView = this.layerView;
            int argb = ColorUtil.toArgb(color);
            ViewApi.INSTANCE.setSpotShadowColor(layerView, argb);
        }
    }

    @Override
    public final float getCameraDistance()
    {
        return layerView.getCameraDistance() / resources.getDisplayMetrics().densityDpi;
    }

    @Override
    public final float getRotationY()
    {
        return 0.0F;
    }

    /**
     * While clipDirty is set, the clip bounds become the view's full size when clipping without an
     * outline, and are cleared otherwise. The child is drawn only when the target canvas is
     * hardware accelerated; other canvases get nothing.
     */
    @Override
    public final void drawInto(DrawHost drawHost)
    {
        if (clipDirty)
        {
            LayerView layerView = this.layerView;
            Rect rect = null;
            if (isClipping() && !hasOutlineClip)
            {
                Rect rect2 = clipRect;
                rect2.left = 0;
                rect2.top = 0;
                rect2.right = layerView.getWidth();
                rect2.bottom = layerView.getHeight();
                rect = rect2;
            }
            layerView.setClipBounds(rect);
        }
        Canvas canvas = CanvasDefaults.canvas;
        Canvas canvas2 = ((AndroidCanvasWrapper) drawHost).canvas;
        if (canvas2.isHardwareAccelerated())
        {
            LayerView layerView2 = layerView;
            view.drawChild(drawHost, layerView2, layerView2.getDrawingTime());
        }
    }

    /**
     * With an outline present, the view clips to it directly. Without one, the request is kept in
     * clipToOutlineRequested and drawInto applies bounds clipping. Passing false clears both.
     */
    @Override
    public final void setClip(boolean clip)
    {
        clipToOutlineRequested = clip && !hasOutlineClip;
        clipDirty = true;
        boolean clipToOutline = clip && hasOutlineClip;
        layerView.setClipToOutline(clipToOutline);
    }

    @Override
    public final int getRenderMode()
    {
        return renderMode;
    }

    @Override
    public final float getRotationX()
    {
        return 0.0F;
    }
}
