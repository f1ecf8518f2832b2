package observable

import kotlin.reflect.KProperty
import ui3.z_2

/**
 * A helper class for creating observable properties.
 *
 * @param initialValue Initial value for the property.
 */
abstract class ObservableProperty<T : Any>(initialValue: T) {
    private var value: T = initialValue
    operator fun getValue(thisRef: Any?, property: KProperty<*>) = value
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // writes are rejected once the owning options are locked
        check(!(this as z_2).b.a) { "Cannot modify readonly DescriptorRendererOptions" }
        this.value = value
    }

    override fun toString(): String = "ObservableProperty(value=$value)"
}
