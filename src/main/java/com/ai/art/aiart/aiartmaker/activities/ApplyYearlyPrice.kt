/*
 * Stores the yearly price, or "0.00" if null; tapping the yearly card shows it and selects that
 * plan.
 */
package com.ai.art.aiart.aiartmaker.activities

internal suspend fun IESubscriptionActivity.applyYearlyPrice(price: String?) {
    yearlyPrice = price ?: "0.00"

    binding.yearlyPlan.setOnClickListener {
        binding.tvPrice.setText(price)
        selectYearlyPlan()
    }

}
