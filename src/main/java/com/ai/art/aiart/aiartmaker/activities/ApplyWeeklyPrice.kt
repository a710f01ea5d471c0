package com.ai.art.aiart.aiartmaker.activities

import android.view.View
import android.widget.TextView

import com.ai.art.aiart.aiartmaker.R

internal suspend fun IESubscriptionActivity.applyWeeklyPrice(pkg1Price: String?) {
    val binding = getBinding(this) ?: throw UninitializedPropertyAccessException("binding")
    binding.tvPrice.setText(pkg1Price)
    // A null price still shows in tvPrice as empty, but weeklyPrice falls back to "0.00" so later
    // text never holds null.
    weeklyPrice = pkg1Price ?: "0.00"
    (getBinding(this) ?: throw UninitializedPropertyAccessException("binding")).durationDiscription.setText(
        " ${resources.getString(R.string.Billed)} ${resources.getString(R.string.weekly)}  ${
            resources.getString(
                R.string._as
            )
        }  ${getWeeklyPriceText(this)}  ${resources.getString(R.string.per_week)}"
    )
    // The binding is fetched again at each use, so a null binding throws here too.
    val weeklyPlan: TextView =
        (getBinding(this) ?: throw UninitializedPropertyAccessException("binding")).weeklyPlan
    // Tapping the weekly plan selects it and turns the free-trial switch on, so the two always
    // change together.
    weeklyPlan.setOnClickListener(View.OnClickListener {
        selectWeeklyPlan(this)
        (getBinding(this) ?: throw UninitializedPropertyAccessException("binding")).freeTrailSwitch.isChecked = true
    })
}
