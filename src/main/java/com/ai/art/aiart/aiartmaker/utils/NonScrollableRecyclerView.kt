/*
 * A RecyclerView that measures itself as tall as its content, then fixes that height in its layout
 * params.
 */
package com.ai.art.aiart.aiartmaker.utils

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class NonScrollableRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle) {

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The value is shifted right by two because a MeasureSpec keeps its mode in the top two
        // bits.
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthSpec, expandSpec)
        layoutParams.height = this.measuredHeight
    }

}
