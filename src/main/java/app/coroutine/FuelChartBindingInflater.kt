/*
 * Builds an ActivityFuelChartBinding from the activity_fuel_chart layout the same way: it inflates
 * the layout detached, checks nine ids in order, and throws on the first null. On success, the
 * root is cast to ConstraintLayout and passed with seven of the views to the binding constructor.
 */
package app.coroutine

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import databinding.ActivityFuelChartBinding
import com.bumptech.glide.f_2
import com.google.android.material.appbar.AppBarLayout
import com.zendavia.sdk.features.ui.xml.AdPlaceholder
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R

/**
 * A stateless singleton that is callable as a function from LayoutInflater to
 * ActivityFuelChartBinding.
 */
object FuelChartBindingInflater : (LayoutInflater) -> ActivityFuelChartBinding {

    override fun invoke(inflater: LayoutInflater): ActivityFuelChartBinding {
        // With a null parent and false, the root is not attached anywhere when the binding
        // receives it.
        val inflate = inflater.inflate(R.layout.activity_fuel_chart, null ,false)
        // i always holds the id being tested, so the exception below names the view that failed.
        var i = R.id.adView
        (f_2.w(R.id.adView, inflate) as AdPlaceholder?)?.let { adView ->
            i = R.id.addRecord
            (f_2.w(R.id.addRecord, inflate) as ImageView?)?.let { addRecord ->
                i = R.id.appbar
                (f_2.w(R.id.appbar, inflate) as AppBarLayout?)?.let { appbar ->
                    i = R.id.back
                    (f_2.w(R.id.back, inflate) as ImageView?)?.let { back ->
                        i = R.id.bottom
                        (f_2.w(R.id.bottom, inflate) as ConstraintLayout?)?.let { bottom ->
                            i = R.id.csAdContainer
                            (f_2.w(R.id.csAdContainer, inflate) as ConstraintLayout?)?.let {
                                // csAdContainer and top are required to be non-null but are not
                                // passed to the binding.
                                i = R.id.noData
                                (f_2.w(R.id.noData, inflate) as ImageView?)?.let { noData ->
                                    i = R.id.recyclerView
                                    (f_2.w(R.id.recyclerView, inflate) as RecyclerView?)?.let { recyclerView ->
                                        i = R.id.top
                                        (f_2.w(R.id.top, inflate) as ConstraintLayout?)?.let { return ActivityFuelChartBinding(inflate as ConstraintLayout, adView, addRecord, appbar, back, bottom, noData, recyclerView) }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some check returned null; for example, a null recyclerView makes the
        // message carry that id's resource name.
        throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(i)))
    }

}
