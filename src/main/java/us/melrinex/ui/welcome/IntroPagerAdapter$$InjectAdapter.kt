/*
 * Dagger binding that fills the two @Inject fields of IntroPagerAdapter, then lets the
 * RecyclerView.Adapter members binding inject the inherited part. attach must run before
 * injectMembers, because each binding field starts null and is read with !!. The provide key
 * passed to the superclass is null, so this binding only injects members; the adapter itself is
 * built through its own constructor.
 */
package us.melrinex.ui.welcome

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import dagger.internal.Binding
import dagger.internal.Linker
import us.melrinex.BuildConfiguration

class `IntroPagerAdapter$$InjectAdapter` : Binding<IntroPagerAdapter>(null,
    "members/us.melrinex.ui.welcome.IntroPagerAdapter",
    false, IntroPagerAdapter::class.java) {
  private var appContext: Binding<Context>? = null
  private var buildConfiguration: Binding<BuildConfiguration>? = null
  private var supertype: Binding<RecyclerView.Adapter<RecyclerView.ViewHolder>>? = null

  override fun attach(linker: Linker) {
    appContext = linker.requestBinding(
        "@us.melrinex.annotations.ApplicationContext()/android.content.Context",
        IntroPagerAdapter::class.java,
        javaClass.classLoader) as Binding<Context>?
    buildConfiguration = linker.requestBinding("us.melrinex.BuildConfiguration",
        IntroPagerAdapter::class.java, javaClass.classLoader) as Binding<BuildConfiguration>?
    supertype = linker.requestBinding(
        "members/androidx.recyclerview.widget.RecyclerView\$Adapter",
        IntroPagerAdapter::class.java, javaClass.classLoader, false,
        true) as Binding<RecyclerView.Adapter<RecyclerView.ViewHolder>>?
  }

  /**
   * Own fields are set first, then the supertype's.
   */
  override fun injectMembers(`object`: IntroPagerAdapter) {
    `object`.appContext = appContext!!.get()
    `object`.buildConfiguration = buildConfiguration!!.get()
    supertype!!.injectMembers(`object`)
  }
}
