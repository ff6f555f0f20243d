// Part of the stand-ins for the B4X view libraries: the one helper behind every _fonttobitmap,
// drawing an icon glyph of Material Icons or FontAwesome into a bitmap.
package com.valranor.boomstore;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class fonticon {
    public static B4XViewWrapper.B4XBitmapWrapper _fonttobitmap(String text, boolean materialIcons, float fontSize, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(materialIcons ? TypefaceWrapper.getMATERIALICONS() : TypefaceWrapper.getFONTAWESOME());
        paint.setTextSize(Common.DipToCurrent(Math.round(fontSize)));
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        int size = Math.max(1, Math.round(paint.getTextSize() * 1.2f));
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint.FontMetrics fm = paint.getFontMetrics();
        new Canvas(bitmap).drawText(text, size / 2f, size / 2f - (fm.ascent + fm.descent) / 2f, paint);
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), bitmap);
    }
}
