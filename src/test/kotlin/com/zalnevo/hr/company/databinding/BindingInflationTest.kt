/*
 * Inflates the security screen's layout through DataBindingUtil and checks that the generated
 * mapper returns ActivitySecurityBindingImpl. It then checks that each binding field is the very
 * view found by id under the root, and that the binding can be read back from its root view.
 */
package com.zalnevo.hr.company.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.zalnevo.hr.company.R
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingInflationTest {

    @Test
    fun securityScreenInflatesThroughTheMapperAndFindsItsViews() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<ActivitySecurityBinding>(inflater, R.layout.activity_security, null, false)
        assertTrue(binding is ActivitySecurityBindingImpl)
        assertSame(binding.securityBar, binding.root.findViewById(R.id.securityBar))
        assertSame(binding.lockLl, binding.root.findViewById(R.id.lockLl))
        assertSame(binding.meDriverPhone, binding.root.findViewById(R.id.meDriverPhone))
        // getBinding finds the binding from the root alone, so the binding must be attached to its
        // root when it is inflated.
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
    }
}
