/*
 * Draws a coloured shape, a rectangle by default or an oval, with a text label centred on it in
 * white. builder() returns an AvatarBuilder. round() switches the builder's shape to an oval, and
 * withLabelAndColor stores the label and colour and then constructs the drawable from the
 * builder's current fields. The constructor copies those fields once, so reassigning builder
 * fields later does not change a drawable already built. A width, height or text size of -1 is
 * resolved from the bounds at draw time.
 */
package app.widget.avatar;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;

public class AvatarDrawable extends ShapeDrawable {

    // VARIABLES ===============================================================

    public final RectShape shape;

    public final String text;

    /**
     * The constructor always sets width and height to -1, so draw uses the bounds and the
     * intrinsic size methods return -1.
     */
    public final int height;
    public final int width;
    public final int textSize;
    public final Paint fillPaint;
    public final Paint strokePaint;


    //============================================================================ VARIABLES // --
    // OVERRIDE IMPLEMENTATION ==================================================

    @Override
    public void draw(Canvas canvas) {
        // super.draw fills the shape with the ShapeDrawable paint that the constructor coloured;
        // the label is drawn on top of it.
        super.draw(canvas);

        Rect bounds = getBounds();
        // The saved count lets restoreToCount undo the translate below.
        int count = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        int width = this.width < 0 ? bounds.width() : this.width;

        // Height
        int height = this.height < 0 ? bounds.height() : this.height;

        // Text Size
        int fontSize = this.textSize < 0 ? Math.min(width, height) / 2 : this.textSize;
        // With textSize -1 the font is half the shorter side, so 120x80 bounds give 40. The
        // drawText below centres horizontally through Align.CENTER, and vertically by subtracting
        // the mean of ascent (negative) and descent from half the height.
        fillPaint.setTextSize(fontSize);

        // Text
        canvas.drawText(text, width / 2, height / 2
                        - ((fillPaint.descent() + fillPaint.ascent()) / 2),
                fillPaint);

        canvas.restoreToCount(count);
    }

    @Override
    public int getIntrinsicHeight() {
        // Returns -1, which tells layouts that the drawable has no intrinsic height and takes its
        // size from its bounds.
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the text paint changes; the ShapeDrawable fill paint keeps its own alpha.
        fillPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, whatever the alpha or colour.
        return PixelFormat.TRANSLUCENT;
    }


    //================================================== OVERRIDE IMPLEMENTATION // -
    // BUILDER =================================================================

    public static AvatarStyle builder() {
        // Returns the builder typed as AvatarStyle, whose Builder parent exposes round().
        return new AvatarBuilder();
    }

    public static class AvatarBuilder implements AvatarStyle, AvatarShape {

        // VARIABLES ===========================================================

        public String label = "";
        public int color = Color.GRAY;
        public RectShape shape = new RectShape();
        /**
         * Created once per builder; the constructor hands it to fillPaint, so only the label text
         * uses it.
         */
        public Typeface typeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
        /**
         * A value of -1 tells draw to derive the text size from the bounds.
         */
        public int size = -1;

        //===========================================================================  VARIABLES // -
        // BUILD ===============================================================

        public AvatarDrawable withLabelAndColor(String label, int color) {
            // Each call constructs a new drawable from the builder's current state, including any
            // shape set by round().
            this.color = color;
            this.label = label;
            return new AvatarDrawable(this);
        }


        //=============================================================== BUILD // -
        // INTERFACE WRAPPER ===================================================

        public AvatarShape asOval() {
            // Replaces the shape object, so drawables built earlier keep the shape they were
            // given.
            this.shape = new OvalShape();
            return this;
        }

        /**
         * Does the same as asOval but returns the AvatarBuilder type, so withLabelAndColor can be
         * chained.
         */
        public AvatarBuilder round() {
            asOval();
            return this;
        }

        //=================================================== INTERFACE WRAPPER // --

    }

    public interface AvatarShape {}


    public interface AvatarStyle extends Builder {}

    /** What builder() gives: round(), then withLabelAndColor. */
    public interface Builder extends AvatarShape, app.widget.avatar.AvatarBuilder {
        AvatarBuilder round();
    }


    //=============================================================== BUILDER // --
    // CONSTRUCTOR =============================================================

    private AvatarDrawable(AvatarBuilder builder) {
        // The builder's shape goes both to ShapeDrawable and to the shape field, so the two refer
        // to the same object.
        super((builder).shape);

        this.shape = (builder).shape;
        this.height = -1;
        this.width = -1;
        this.text = (builder).label;
        int color = (builder).color;
        this.textSize = (builder).size;

        fillPaint = new Paint();
        fillPaint.setColor(Color.WHITE);
        fillPaint.setAntiAlias(true);
        fillPaint.setFakeBoldText(false);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setTypeface((builder).typeface);
        fillPaint.setTextAlign(Paint.Align.CENTER);
        fillPaint.setStrokeWidth(0);

        strokePaint = new Paint();
        // Each channel of the fill colour is scaled by 0.9 and truncated: Color.GRAY (136,136,136)
        // gives 122,122,122, and the result is fully opaque.
        strokePaint.setColor(Color.rgb(
                (int) (Color.red(color) * 0.9f),
                (int) (Color.green(color) * 0.9f),
                (int) (Color.blue(color) * 0.9f)));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(0);

        // The shape fill takes the label colour, while the text paint stays white.
        this.getPaint().setColor(color);
    }


    //============================================================= CONSTRUCTOR // --
}
