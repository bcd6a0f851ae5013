package app.binding

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ActivityBinding
import util.ClientInfo

class ActivityViewBinder<VB : ViewBinding> : ActivityBinding<VB> {

    /**
     * Reading binding before setContentViewWithBinding has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _binding: VB

    override val binding: VB
        get() = _binding

    /**
     * Inflates the activity's view binding through the binding class's static
     * `inflate(LayoutInflater)` method and uses its root as the content view.
     */
    override fun Activity.setContentViewWithBinding() {
        val layoutInflater = this.layoutInflater
        val inflated = ClientInfo.inflateBinding(this) {
            // inflate is static, so the receiver is null. VB must declare inflate(LayoutInflater).
            it.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as VB
        }
        ClientInfo.attachToActivity(inflated, this)
        _binding = inflated as VB
        // _binding must be assigned first, because the root is read through binding.
        setContentView(binding.root)
    }
}
