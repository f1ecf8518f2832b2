/*
 * Builds crypto primitives from keys, using factories registered per primitive class. The same
 * class also serves as a shared-statement pool for a database, a menu-item wrapper cache, a
 * view-binding holder and a set of static view-styling helpers. The constructor used fixes what
 * owner, store and cache hold, so each feature works only on an instance made by its matching
 * constructor. For statements, acquireStatement and releaseStatement must be paired so the shared
 * one can be handed out again. Subclasses supply the key type, validation, parsing, SQL and views.
 */
package app.util

import N5.m0_2
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import javax.crypto.spec.SecretKeySpec
import o5.F_2
import o5.J_2
import o5.T_2
import o5.V_2
import o5.b0_2
import o5.q0_2
import o5.t0_2
import o5.y0_2

abstract class PrimitiveKeyManager {
	/**
	 * Per constructor, the three fields hold the following. Database: the database, a busy flag
	 * and the shared-statement holder. Context: the context, plus a menu-item map created in store
	 * on first use. Binding: the model, the binding and the inflater. Factories: the primitive
	 * class, the factory map and the first factory's class.
	 */
	val owner: Any?

	var store: Any? = null

	var cache: Any? = null

	constructor(database: f3.z_2) {
		owner = database
		store = AtomicBoolean(false)
		cache = qh.f_2.a { newStatement() }
	}

	constructor(context: Context) {
		owner = context
	}

	constructor(binding: v6.j_2, inflater: LayoutInflater, model: E6.i_2) {
		store = binding
		cache = inflater
		owner = model
	}

	constructor(primitiveClass: Class<*>, vararg primitiveFactories: j5.n_2<*, *>) {
		owner = primitiveClass

		val mutablePrimitiveFactories = HashMap<Class<*>, j5.n_2<*, *>>()
		for (factory in primitiveFactories) {
			val primitiveClass = factory.a
			// Two factories that report the same class in a throw IllegalArgumentException.
			if (mutablePrimitiveFactories.containsKey(primitiveClass)) {
				throw IllegalArgumentException(
						"KeyTypeManager constructed with duplicate factories for primitive "
								+ primitiveClass.canonicalName)
			}
			mutablePrimitiveFactories[primitiveClass] = factory
		}
		cache = if (primitiveFactories.isNotEmpty()) primitiveFactories[0].a else Void::class.java
		store = Collections.unmodifiableMap(mutablePrimitiveFactories)
	}

	abstract val keyType: String

	open val version: Int
		get() = 1

	@Throws(GeneralSecurityException::class)
	abstract fun validateKey(key: com.google.crypto.tink.shaded.protobuf.b_2)

	@Throws(InvalidProtocolBufferException::class)
	abstract fun parseKey(byteString: com.google.crypto.tink.shaded.protobuf.l_2): com.google.crypto.tink.shaded.protobuf.b_2

	/** Builds the primitive for [key] with the factory registered for [primitiveClass]. */
	@Throws(GeneralSecurityException::class)
	fun getPrimitive(key: com.google.crypto.tink.shaded.protobuf.b_2, primitiveClass: Class<*>): Any {
		// Factories are looked up by exact class key; a class with no registered factory throws
		// IllegalArgumentException.
		val factory = (store as Map<*, *>)[primitiveClass] as j5.n_2<*, *>?
				?: throw IllegalArgumentException(
						"Requested primitive class " + primitiveClass.canonicalName + " not supported.")
		// the factory's kind decides which key type is read and which primitive is built
		return when ((factory as d5.f_2).b) {
			// Each branch casts key to the type its kind expects, so a key of any other type
			// throws ClassCastException.
			0 -> {
                val castedKey = key as o5.h_2
                // Kind 0 builds a cipher and a MAC through two further managers from the key's two
                // parts. It then combines them with a value read from the MAC part's parameters.
                val cipher = d5.h_2(1).m(castedKey.B(), p5.m_2::class.java) as p5.m_2
                val mac = k5.j_2().m(castedKey.C(), c5.l_2::class.java) as c5.l_2
                p5.h_2(cipher, mac, castedKey.C().D().C())
            }
			1->{
				val castedKey = key as o5.l_2
				p5.a_2(castedKey.C().l(),castedKey.D().A())
			}
			2->{
				val castedKey = key as o5.r_2
				p5.b_2(castedKey.B().l(),castedKey.C().A())
			}
			3-> {
                val castedKey = key as o5.x_2
                p5.c_2(castedKey.A().l())
            }
			4->{
				val castedKey = key as o5.B_2
				f5.a_2(castedKey.A().l())
			}
			5->{
				val castedKey = key as J_2
				p5.g_2(castedKey.A().l(),0)
			}
			8-> {
				val castedKey = key as y0_2
				p5.g_2(castedKey.A().l(),1)
			}
			9->{
				val castedKey = key as F_2
				p5.d_2(castedKey.A().l())
			}
			10->{
				val castedKey = key as o5.b_2
				p5.q_2(p5.n_2(castedKey.B().l()), castedKey.C().A())
			}
			6-> {
				val castedKey = key as q0_2
				val kem = (castedKey.A().A())
				val templ = (c5.k_2.a(kem) as i5.d_2).c(kem)
				templ
			}
			7 -> {
				val castedKey = key as t0_2
				val kem = (castedKey.A().B())
				val templ = (c5.k_2.a(kem) as i5.d_2).c(kem)
				d5.y_2(castedKey.A().A(), templ)
			}
			else -> {
				// Any other kind treats the key as HMAC. The key bytes form a SecretKeySpec, and
				// the tag size comes from the parameters.
				val castedKey = key as V_2
				val hmacKey = key.D()
				val hash: T_2 = hmacKey.B()
				val secretKey = SecretKeySpec(castedKey.C().l(), "HMAC")
				val tagSize = hmacKey.C()
				// The hash enum's ordinal picks the JCE algorithm name. For example, ordinal 3
				// gives HMACSHA256 with the parameters' tag size, while ordinal 0 or any ordinal
				// above 5 throws GeneralSecurityException.
				when (hash.ordinal) {
					1 ->{
						p5.q_2(p5.p_2("HMACSHA1", secretKey), tagSize)
					}
					2 ->{
						p5.q_2(p5.p_2("HMACSHA384", secretKey), tagSize)
					}
					3 ->{
						p5.q_2(p5.p_2("HMACSHA256", secretKey), tagSize)
					}
					4-> {
						p5.q_2(p5.p_2("HMACSHA512", secretKey), tagSize)
					}
					5-> {
						p5.q_2(p5.p_2("HMACSHA224", secretKey), tagSize)
					}
					else -> throw GeneralSecurityException("unknown hash")
				}
			}
		}
	}

	abstract val keyTemplate: b0_2

	abstract val keyFactory: d5.g_2<*>

	companion object {

		/** Sets the background color of {@code targetView} if {@code color} is valid. */
		@JvmStatic
		fun setBackgroundColorSafely(targetView: ViewGroup?, color: String?) {
			// A null view, or a null or empty color string, leaves the view unchanged. A string
			// that Color.parseColor cannot read is logged rather than thrown.
			if (targetView == null) {
				return
			}

			if (TextUtils.isEmpty(color)) {
				return
			}

			try {
				targetView.setBackgroundColor(Color.parseColor(color))
			} catch (e: IllegalArgumentException) {
				m0_2.w2("Error parsing background color: $e color: $color")
			}
		}

		@JvmStatic
		fun applyButtonStyle(button: Button, styleDefinition: E6.d_2) {
			val buttonAttributes = styleDefinition.a
			val buttonColorStr = buttonAttributes.b
			val buttonBackgroundColorStr = styleDefinition.b

			// A bad background color is logged and the drawable is left as it was. The text-color
			// parse below sits outside the try, so its IllegalArgumentException reaches the
			// caller.
			try {
				val buttonBackground = button.background
				i1.b_2.g(buttonBackground, Color.parseColor(buttonBackgroundColorStr))
				button.background = buttonBackground
			} catch (e: IllegalArgumentException) {
				m0_2.w2("Error parsing background color: ${e.toString()}")
			}

			button.text = buttonAttributes.a
			button.setTextColor(Color.parseColor(buttonColorStr))
		}
	}

	open val binding: v6.j_2
		get() = store as v6.j_2

	abstract val rootView: View

	abstract val iconView: ImageView

	open val clickListener: View.OnClickListener?
		get() = null

	/** Returns a cached wrapper for support menu items; other items are returned as they are. */
	fun wrapMenuItem(item: MenuItem): MenuItem {
		// Wrappers are kept per item in a map made on first use, so repeated calls with the same
		// item return the same wrapper.
		if (item is j1.b_2) {
			if ((store as r.z_2<Any, Any>?) == null) {
				store = r.z_2<Any, Any>(0)
			}
			var wrapped = (store as r.z_2<Any, Any>).get(item) as MenuItem?
			if (wrapped == null) {
				wrapped = androidx.appcompat.view.menu.a_2(owner as Context, item)
				(store as r.z_2<Any, Any>).put(item, wrapped)
			}
			return wrapped
		}
		return item
	}

	abstract val containerView: ViewGroup

	abstract fun createLayoutListener(
		map: HashMap<*, *>,
		widget: androidx.appcompat.widget.c_2
	): ViewTreeObserver.OnGlobalLayoutListener

	/** Hands out the shared statement when it is free, otherwise a new one. */
	fun acquireStatement(): k3.i_2 {
		(owner as f3.z_2).a()
		// compareAndSet lets one caller at a time claim the shared statement. While it is claimed,
		// each further call gets a new statement, and releaseStatement does nothing with it.
		return if ((store as AtomicBoolean).compareAndSet(false, true)) {
			(cache as qh.e_2<*>).value as k3.i_2
		} else {
			newStatement()
		}
	}

	fun newStatement(): k3.i_2 {
		val sql = createSql()
		val database = owner as f3.z_2
		database.a()
		database.b()
		return database.g().U().v(sql)
	}

	abstract fun createSql(): String

	fun releaseStatement(statement: k3.i_2) {
		// The identity check means only releasing the shared instance clears the flag. If a
		// claimed shared statement is never released, every later acquire takes the new-statement
		// path.
		if (statement === (cache as qh.e_2<*>).value) {
			(store as AtomicBoolean).set(false)
		}
	}
}
