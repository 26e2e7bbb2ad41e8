/*
 * Turns an SVG data URI into a bitmap. It strips the prefix, base64-decodes the rest, parses it as
 * UTF-8 SVG text and draws it onto an ARGB_8888 bitmap sized from the document. Decode and parse
 * failures are logged and end in null rather than an exception.
 */
package com.drarorel.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.nio.charset.StandardCharsets

object Base64Utils {
    /**
     * Only SVG data URIs are rendered. Returns null for empty input, a payload that is not base64 or
     * an SVG that fails to parse.
     */
    fun base64ToBitmap(base64: String): Bitmap? {
        //判断base64值是否为空
        if (TextUtils.isEmpty(base64)) {
            return null
        } else {
            var value = ""
            //只处理以svg前缀开头的base64数据
            if (base64.startsWith("data:image/svg+xml;base64,")) {
                // Only the part after the prefix is decoded; input without the prefix leaves value
                // empty instead of holding the input.
                value = base64.substring("data:image/svg+xml;base64,".length)
            }
            Log.i("aaaaaaaaaaaaaa", "base64ToBitmap: $value")
            try {
                //base64转换成字节
                val bytes = Base64.decode(value, Base64.DEFAULT)
                //使用androidsvg库解析svg数据
                val svg = SVG.getFromString(String(bytes, StandardCharsets.UTF_8))
                // A non-positive document size falls back to 200 pixels for that side, e.g. a
                // document reporting width 0 and height 48 becomes a 200×48 bitmap.
                val width = if (svg.documentWidth > 0) svg.documentWidth.toInt() else 200
                val height = if (svg.documentHeight > 0) svg.documentHeight.toInt() else 200
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                svg.renderToCanvas(canvas)
                return bitmap
            } catch (e: SVGParseException) {
                Log.e("AAAAAAAAAAAAAAAAAAAAA", "base64ToBitmap: ", e)
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                Log.e("AAAAAAAAAAAAAAAAAAAAA", "base64ToBitmap: ", e)
            }
        }
        return null
    }
}
