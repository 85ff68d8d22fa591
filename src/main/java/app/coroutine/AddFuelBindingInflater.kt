/*
 * Builds an ActivityAddFuelBinding from the activity_add_fuel layout by inflating it detached and
 * then checking sixteen ids in a fixed order, each check nested inside the one before. The first
 * check that yields null stops the chain, and the id it was testing goes into a
 * NullPointerException message. Only when every check passes are the root and thirteen of the
 * views handed to the binding constructor.
 */
package app.coroutine

import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.ActivityAddFuelBinding
import com.bumptech.glide.f_2
import com.google.android.material.appbar.AppBarLayout
import com.zendavia.sdk.features.ui.xml.AdPlaceholder
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R

/**
 * A stateless singleton that implements the function type, so it can be called as
 * AddFuelBindingInflater(inflater) or passed wherever a (LayoutInflater) -> ActivityAddFuelBinding
 * is expected.
 */
object AddFuelBindingInflater : (LayoutInflater) -> ActivityAddFuelBinding {

    override fun invoke(inflater: LayoutInflater): ActivityAddFuelBinding {
        // With no parent and attachToRoot false, the root comes back detached, and layout params
        // from its XML root are not applied until a caller adds it to a parent.
        val inflate = inflater.inflate(R.layout.activity_add_fuel, null ,false)
        // Before each check, i is set to the id about to be tested, so a failure leaves i naming
        // that view; for example, a null etDate leaves i equal to R.id.etDate.
        var i = R.id.adContainer
        (f_2.w(R.id.adContainer, inflate) as ConstraintLayout?)?.let {
            // adContainer, svContent and top must be present, but their values are dropped and
            // never reach the binding; a value of the wrong class throws ClassCastException rather
            // than the message below.
            i = R.id.adView
            (f_2.w(R.id.adView, inflate) as AdPlaceholder?)?.let { adView ->
                i = R.id.appbar
                (f_2.w(R.id.appbar, inflate) as AppBarLayout?)?.let { appbar ->
                    i = R.id.back
                    (f_2.w(R.id.back, inflate) as ImageView?)?.let { back ->
                        i = R.id.bottom
                        (f_2.w(R.id.bottom, inflate) as ConstraintLayout?)?.let { bottom ->
                            i = R.id.btnSave
                            (f_2.w(R.id.btnSave, inflate) as Button?)?.let { btnSave ->
                                i = R.id.etAmount
                                (f_2.w(R.id.etAmount, inflate) as EditText?)?.let { etAmount ->
                                    i = R.id.etCarName
                                    (f_2.w(R.id.etCarName, inflate) as EditText?)?.let { etCarName ->
                                        i = R.id.etDate
                                        (f_2.w(R.id.etDate, inflate) as EditText?)?.let { etDate ->
                                            i = R.id.etFuelPrice
                                            (f_2.w(R.id.etFuelPrice, inflate) as EditText?)?.let { etFuelPrice ->
                                                i = R.id.etLiters
                                                (f_2.w(R.id.etLiters, inflate) as EditText?)?.let { etLiters ->
                                                    i = R.id.etLocation
                                                    (f_2.w(R.id.etLocation, inflate) as EditText?)?.let { etLocation ->
                                                        i = R.id.etOdometer
                                                        (f_2.w(R.id.etOdometer, inflate) as EditText?)?.let { etOdometer ->
                                                            i = R.id.etTime
                                                            (f_2.w(R.id.etTime, inflate) as EditText?)?.let { etTime ->
                                                                i = R.id.svContent
                                                                (f_2.w(R.id.svContent, inflate) as ScrollView?)?.let {
                                                                    // The root itself is cast to ConstraintLayout only
                                                                    // when the binding is built, so a layout with a
                                                                    // different root class fails even after all sixteen
                                                                    // checks passed.
                                                                    i = R.id.top
                                                                    (f_2.w(R.id.top, inflate) as ConstraintLayout?)?.let { return ActivityAddFuelBinding(inflate as ConstraintLayout, adView, appbar, back, bottom, btnSave, etAmount, etCarName, etDate, etFuelPrice, etLiters, etLocation, etOdometer, etTime) }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some check returned null; getResourceName turns the recorded id into
        // its full resource name for the message.
        throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(i)))
    }

}
