/*
 * Draws the reading page footer: a page label at the bottom left, a clock, and a battery icon on
 * the right whose inner bar grows with the charge level. On its first a(PageView) call it creates
 * a receiver for battery-changed and time-tick broadcasts. That receiver stores the charge
 * fraction and passes the page view to f.a. b(PageView) calls the receiver's a() and drops it.
 * c(PageView) positions batteryRect, and the drawing override places the clock and the battery
 * from that rectangle, so it relies on batteryRect having been set first.
 */
package com.bytedance.sdk.nov.core.reader.depend

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.BatteryManager
import android.widget.FrameLayout

import com.bytedance.sdk.djx.proguard2.ac.h
import com.bytedance.sdk.djx.proguard2.z.v
import com.bytedance.sdk.nov.novsdk_core.R
import com.dragon.reader.lib.util.AbstractReceiver
import com.dragon.reader.lib.util.f
import com.dragon.reader.lib.widget.PageView

import java.util.Date

/**
 * 电池和时间装饰器
 * 负责在底部绘制阅读进度、电池、时间等
 */
class b : h() {
    /**
     * Null until the first a(PageView) call and again after b(PageView), so at most one receiver
     * is held at a time.
     */
    private var receiver: AbstractReceiver? = null

    /**
     * Charge as a fraction of the battery scale, which sets how much of levelRect gets filled.
     */
    private var batteryLevel = 0f

    fun a(batteryLevel: Float) {
        this.batteryLevel = batteryLevel
    }

    /**
     * Space reserved below the page text, taken off each page's rect once and added back in a().
     */
    private var footerHeight = 0

    fun a(footerHeight: Int) {
        this.footerHeight = footerHeight
    }

    override fun a(singlePageView: PageView) {
        // Later calls skip this block while a receiver exists, so no second receiver is created.
        if (receiver == null) {
            val context: Context = singlePageView.context
            receiver = object : AbstractReceiver(context.applicationContext) {
                override fun a(context: Context, intent: Intent, action: String) {
                    when (action) {
                        Intent.ACTION_BATTERY_CHANGED -> {
                            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0)
                            // For example, level 45 and scale 100 store 0.45.
                            this@b.a((level * 1.0 / scale).toFloat())
                            f.a(singlePageView)
                        }
                        Intent.ACTION_TIME_TICK ->                             // 分钟级刷新时钟
                            f.a(singlePageView)
                    }
                }
            }.apply {
                a(
                    true,
                    arrayOf(
                        Intent.ACTION_BATTERY_CHANGED,
                        Intent.ACTION_TIME_TICK
                    )
                )
            }
        }
    }

    /**
     * Clearing the field lets a later a(PageView) build a new receiver.
     */
    override fun b(singlePageView: PageView) {
        receiver?.let {
            it.a()
            receiver = null
        }
    }

    /**
     * The rect shrinks only when readerClient.h() is false, and only once per page hash code, so
     * repeated calls never subtract footerHeight twice.
     */
    override fun a(singlePageView: PageView, pageRect: Rect) {
        val readerClient = c()
        if (!readerClient.h()) {
            if (!drawnPages.contains(singlePageView.hashCode())) {
                drawnPages.add(singlePageView.hashCode())
                pageRect.bottom = pageRect.bottom - footerHeight
            }
        }
    }

    override fun c(singlePageView: PageView) {
        val context: Context = singlePageView.context
        val batteryHeight = f.a(context, 12f)
        val batteryWidth = f.a(context, 23f)

        // 电池图标靠右，垂直居中
        val left = c.right - batteryWidth
        // For example, centerY 100 and batteryHeight 24 give top 88 and bottom 112.
        val top = c.centerY() - batteryHeight / 2
        val bottom = c.centerY() + batteryHeight / 2

        this.batteryRect.set(left, top, c.right, bottom)
    }

    override fun a(
        curChapter: v?,
        canvas: Canvas,
        rect: Rect,
        singlePageView: FrameLayout,
        paint: Paint,
    ) {
        // Chapters that a(v) accepts, including n.a instances, get no footer.
        if (curChapter != null && !a(curChapter)) {
            val context: Context = singlePageView.context
            val height = rect.height()
            val top = rect.top
            a(paint)
            paint.textSize = a(context)
            val readerClient = c()
            paint.color = readerClient.n()

            val pageStr = a(context, curChapter)
            // The baseline centres the text box in rect: with height 40, ascent -20 and descent 5,
            // textHeight is 25, so the baseline sits at top + 7.5 + 25 - 5 = top + 27.5.
            val textHeight = paint.descent() - paint.ascent()
            // 页码：底部靠左
            canvas.drawText(
                pageStr,
                rect.left.toFloat(),
                top + ((height - textHeight) / 2) + textHeight - paint.descent(),
                paint
            )

            // 绘制时间
            val timeStr = f.a(Date(), "HH:mm")
            val timeStrWidth = paint.measureText(timeStr)
            // The right edge of the clock sits f.a(context, 11f) to the left of the battery icon.
            val time =
                batteryRect.left - f.a(context, 11f) - timeStrWidth
            canvas.drawText(
                timeStr,
                time,
                top + (((height - textHeight) / 2)) + textHeight - paint.descent(),
                paint
            )

            // 绘制电池
            paint.style = Paint.Style.FILL
            val bitmap = loadBatteryBitmap(context)
            // The bitmap is stretched into batteryRect, so the icon takes whatever size
            // c(PageView) set.
            canvas.drawBitmap(bitmap!!, null, this.batteryRect, paint)

            // 绘制电池电量
            levelRect.set(batteryRect)
            val batteryOffset = f.a(context, 3f)
            // Insetting on every side keeps the charge bar inside the icon outline.
            levelRect.inset(batteryOffset, batteryOffset)
            val batteryWidth = this.levelRect.width()
            // For example, left 100, width 40, level 0.5 and offset 6 give a right edge of 100 +
            // 20 - 3 = 117.
            val rightLight = this.levelRect.left + batteryWidth * batteryLevel - batteryOffset / 2.0f

            canvas.drawRect(
                this.levelRect.left.toFloat(),
                this.levelRect.top.toFloat(),
                rightLight,
                this.levelRect.bottom.toFloat(), paint
            )
        }
    }

    private var batteryBitmap: Bitmap? = null
    private val batteryRect = Rect()
    private val levelRect = Rect()
    /**
     * Page hash codes whose rect has already lost footerHeight.
     */
    private val drawnPages = HashSet<Int>()

    private fun loadBatteryBitmap(context: Context): Bitmap? {
        // The bitmap is decoded again only when c().c() differs from the value in e_3.
        if (batteryBitmap != null && e_3 == c().c()) {
            return batteryBitmap
        }
        e_3 = c().c()
        val iconRes = getBatteryIconRes(e_3)
        batteryBitmap = BitmapFactory.decodeResource(context.resources, iconRes)
        return batteryBitmap
    }

    private fun getBatteryIconRes(style: Int): Int {
        // Values 1 to 5 choose a tinted icon, and any other value falls back to white.
        return when (style) {
            1 -> R.drawable.icon_battery_empty_white
            2 -> R.drawable.icon_battery_empty_yellow
            3 -> R.drawable.icon_battery_empty_green
            4 -> R.drawable.icon_battery_empty_blue
            5 -> R.drawable.icon_battery_empty_black
            else -> R.drawable.icon_battery_empty_white
        }
    }


    override fun a(v: v): Boolean {
        return super.a(v) || v is com.bytedance.sdk.djx.proguard2.n.a
    }

    /**
     * 获取装饰区域高度
     */
    fun a(): Int {
        // The height runs from the top of the battery icon to the bottom of c, plus footerHeight.
        return c.bottom - batteryRect.top + footerHeight
    }
}
