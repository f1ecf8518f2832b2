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
import com.google.crypto.tink.proto.AesSivKey
import com.google.crypto.tink.proto.ChaCha20Poly1305Key
import com.google.crypto.tink.proto.HashType
import com.google.crypto.tink.proto.HmacKey
import com.google.crypto.tink.proto.KeyData.KeyMaterialType
import com.google.crypto.tink.proto.KmsAeadKey
import com.google.crypto.tink.proto.KmsEnvelopeAeadKey
import com.google.crypto.tink.proto.XChaCha20Poly1305Key

/**
 * What owner, store and cache hold depends on the constructor used. Members only work on an
 * instance built by the matching constructor, and otherwise their casts throw.
 */
abstract class PrimitiveKeyManager {
	val owner: Any?

	var store: Any? = null

	var cache: Any? = null

	/**
	 * store is the in-use flag for the shared statement, and cache yields that statement, built by
	 * newStatement.
	 */
	constructor(database: androidx.room.RoomDatabase) {
		owner = database
		store = AtomicBoolean(false)
		cache = qh.f_2.a { newStatement() }
	}

	constructor(context: Context) {
		owner = context
	}

	constructor(binding: com.google.firebase.inappmessaging.display.internal.InAppMessageLayoutConfig, inflater: LayoutInflater, model: com.google.firebase.inappmessaging.model.InAppMessage) {
		store = binding
		cache = inflater
		owner = model
	}

	/**
	 * Maps each primitive class to exactly one factory. A duplicate throws
	 * IllegalArgumentException naming the class.
	 */
	constructor(primitiveClass: Class<*>, vararg primitiveFactories: com.google.crypto.tink.internal.PrimitiveFactory<*, *>) {
		owner = primitiveClass

		val mutablePrimitiveFactories = HashMap<Class<*>, com.google.crypto.tink.internal.PrimitiveFactory<*, *>>()
		for (factory in primitiveFactories) {
			val primitiveClass = factory.a
			if (mutablePrimitiveFactories.containsKey(primitiveClass)) {
				throw IllegalArgumentException(
						"KeyTypeManager constructed with duplicate factories for primitive "
								+ primitiveClass.canonicalName)
			}
			mutablePrimitiveFactories[primitiveClass] = factory
		}
		// cache holds the first factory's primitive class, or Void when no factories were given.
		cache = if (primitiveFactories.isNotEmpty()) primitiveFactories[0].a else Void::class.java
		store = Collections.unmodifiableMap(mutablePrimitiveFactories)
	}

	abstract val keyType: String

	open val version: Int
		get() = 1

	@Throws(GeneralSecurityException::class)
	abstract fun validateKey(key: com.google.crypto.tink.shaded.protobuf.MessageLite)

	@Throws(InvalidProtocolBufferException::class)
	abstract fun parseKey(byteString: com.google.crypto.tink.shaded.protobuf.ByteString): com.google.crypto.tink.shaded.protobuf.MessageLite

	/** Builds the primitive for [key] with the factory registered for [primitiveClass]. */
	@Throws(GeneralSecurityException::class)
	fun getPrimitive(key: com.google.crypto.tink.shaded.protobuf.MessageLite, primitiveClass: Class<*>): Any {
		// An unregistered primitiveClass throws IllegalArgumentException rather than returning
		// null.
		val factory = (store as Map<*, *>)[primitiveClass] as com.google.crypto.tink.internal.PrimitiveFactory<*, *>?
				?: throw IllegalArgumentException(
						"Requested primitive class " + primitiveClass.canonicalName + " not supported.")
		// the factory's kind decides which key type is read and which primitive is built
		return when ((factory as com.google.crypto.tink.internal.PrimitiveFactory).b) {
			// key must be of the type this branch casts to, otherwise ClassCastException is
			// thrown.
			0 -> {
                val castedKey = key as com.google.crypto.tink.proto.AesCtrHmacAeadKey
                val cipher = d5.h_2(1).m(castedKey.B(), com.google.crypto.tink.subtle.IndCpaCipher::class.java) as com.google.crypto.tink.subtle.IndCpaCipher
                val mac = k5.j_2().m(castedKey.C(), com.google.crypto.tink.Mac::class.java) as com.google.crypto.tink.Mac
                com.google.crypto.tink.subtle.EncryptThenAuthenticate(cipher, mac, castedKey.C().D().C())
            }
			1->{
				val castedKey = key as com.google.crypto.tink.proto.AesEaxKey
				com.google.crypto.tink.subtle.AesCtrJceCipher(castedKey.C().l(),castedKey.D().A())
			}
			2->{
				val castedKey = key as com.google.crypto.tink.proto.AesCtrKey
				com.google.crypto.tink.subtle.AesEaxJce(castedKey.B().l(),castedKey.C().A())
			}
			3-> {
                val castedKey = key as com.google.crypto.tink.proto.AesGcmKey
                com.google.crypto.tink.subtle.AesGcmJce(castedKey.A().l())
            }
			4->{
				val castedKey = key as com.google.crypto.tink.proto.AesGcmSivKey
				com.google.crypto.tink.aead.subtle.AesGcmSiv(castedKey.A().l())
			}
			5->{
				val castedKey = key as ChaCha20Poly1305Key
				com.google.crypto.tink.subtle.ChaCha20Poly1305(castedKey.A().l(),0)
			}
			// Uses the same builder as kind 5, differing only in the second argument, 1 instead of
			// 0.
			8-> {
				val castedKey = key as XChaCha20Poly1305Key
				com.google.crypto.tink.subtle.ChaCha20Poly1305(castedKey.A().l(),1)
			}
			9->{
				val castedKey = key as AesSivKey
				com.google.crypto.tink.subtle.AesSiv(castedKey.A().l())
			}
			10->{
				val castedKey = key as com.google.crypto.tink.proto.AesCmacKey
				com.google.crypto.tink.subtle.PrfMac(com.google.crypto.tink.subtle.PrfAesCmac(castedKey.B().l()), castedKey.C().A())
			}
			6-> {
				val castedKey = key as KmsAeadKey
				val kem = (castedKey.A().A())
				val templ = (com.google.crypto.tink.KmsClients.a(kem) as com.google.crypto.tink.integration.android.AndroidKeystoreKmsClient).c(kem)
				templ
			}
			7 -> {
				val castedKey = key as KmsEnvelopeAeadKey
				val kem = (castedKey.A().B())
				val templ = (com.google.crypto.tink.KmsClients.a(kem) as com.google.crypto.tink.integration.android.AndroidKeystoreKmsClient).c(kem)
				com.google.crypto.tink.aead.KmsEnvelopeAead(castedKey.A().A(), templ)
			}
			else -> {
				val castedKey = key as HmacKey
				val hmacKey = key.D()
				val hash: HashType = hmacKey.B()
				val secretKey = SecretKeySpec(castedKey.C().l(), "HMAC")
				val tagSize = hmacKey.C()
				// Ordinal 1 is SHA1, 2 SHA384, 3 SHA256, 4 SHA512 and 5 SHA224. Any other ordinal,
				// including 0, throws.
				when (hash.ordinal) {
					1 ->{
						com.google.crypto.tink.subtle.PrfMac(com.google.crypto.tink.subtle.PrfHmacJce("HMACSHA1", secretKey), tagSize)
					}
					2 ->{
						com.google.crypto.tink.subtle.PrfMac(com.google.crypto.tink.subtle.PrfHmacJce("HMACSHA384", secretKey), tagSize)
					}
					3 ->{
						com.google.crypto.tink.subtle.PrfMac(com.google.crypto.tink.subtle.PrfHmacJce("HMACSHA256", secretKey), tagSize)
					}
					4-> {
						com.google.crypto.tink.subtle.PrfMac(com.google.crypto.tink.subtle.PrfHmacJce("HMACSHA512", secretKey), tagSize)
					}
					5-> {
						com.google.crypto.tink.subtle.PrfMac(com.google.crypto.tink.subtle.PrfHmacJce("HMACSHA224", secretKey), tagSize)
					}
					else -> throw GeneralSecurityException("unknown hash")
				}
			}
		}
	}

	abstract val keyTemplate: KeyMaterialType

	abstract val keyFactory: d5.g_2<*>

	companion object {

		/** Sets the background color of {@code targetView} if {@code color} is valid. */
		@JvmStatic
		fun setBackgroundColorSafely(targetView: ViewGroup?, color: String?) {
			// A null view or an empty or null color leaves the background unchanged. An unparsable
			// color is logged, not thrown.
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
		fun applyButtonStyle(button: Button, styleDefinition: com.google.firebase.inappmessaging.model.Button) {
			val buttonAttributes = styleDefinition.a
			val buttonColorStr = buttonAttributes.b
			val buttonBackgroundColorStr = styleDefinition.b

			try {
				val buttonBackground = button.background
				androidx.core.graphics.drawable.DrawableCompat.g(buttonBackground, Color.parseColor(buttonBackgroundColorStr))
				button.background = buttonBackground
			} catch (e: IllegalArgumentException) {
				m0_2.w2("Error parsing background color: ${e.toString()}")
			}

			button.text = buttonAttributes.a
			// Unlike the background color, an unparsable text color is not caught and propagates.
			button.setTextColor(Color.parseColor(buttonColorStr))
		}
	}

	open val binding: com.google.firebase.inappmessaging.display.internal.InAppMessageLayoutConfig
		get() = store as com.google.firebase.inappmessaging.display.internal.InAppMessageLayoutConfig

	abstract val rootView: View

	abstract val iconView: ImageView

	open val clickListener: View.OnClickListener?
		get() = null

	/** Returns a cached wrapper for support menu items; other items are returned as they are. */
	fun wrapMenuItem(item: MenuItem): MenuItem {
		// Wrappers are cached per item in a map created on first use, so the same item always gets
		// the same wrapper. owner must be a Context.
		if (item is androidx.core.internal.view.SupportMenuItem) {
			if ((store as androidx.collection.SimpleArrayMap<Any, Any>?) == null) {
				store = androidx.collection.SimpleArrayMap<Any, Any>(0)
			}
			var wrapped = (store as androidx.collection.SimpleArrayMap<Any, Any>).get(item) as MenuItem?
			if (wrapped == null) {
				wrapped = androidx.appcompat.view.menu.MenuItemWrapperICS(owner as Context, item)
				(store as androidx.collection.SimpleArrayMap<Any, Any>).put(item, wrapped)
			}
			return wrapped
		}
		return item
	}

	abstract val containerView: ViewGroup

	abstract fun createLayoutListener(
		map: HashMap<*, *>,
		widget: android.view.View.OnClickListener
	): ViewTreeObserver.OnGlobalLayoutListener

	/** Hands out the shared statement when it is free, otherwise a new one. */
	fun acquireStatement(): androidx.sqlite.db.SupportSQLiteStatement {
		(owner as androidx.room.RoomDatabase).a()
		// compareAndSet gives the shared statement to one caller until releaseStatement. Meanwhile
		// other callers get a fresh one.
		return if ((store as AtomicBoolean).compareAndSet(false, true)) {
			(cache as kotlin.Lazy<*>).value as androidx.sqlite.db.SupportSQLiteStatement
		} else {
			newStatement()
		}
	}

	/**
	 * Compiles createSql() into a new statement on every call. The shared one is never reused
	 * here.
	 */
	fun newStatement(): androidx.sqlite.db.SupportSQLiteStatement {
		val sql = createSql()
		val database = owner as androidx.room.RoomDatabase
		database.a()
		database.b()
		return database.g().U().v(sql)
	}

	abstract fun createSql(): String

	fun releaseStatement(statement: androidx.sqlite.db.SupportSQLiteStatement) {
		// Only releasing the shared statement clears the flag. Other statements leave it
		// untouched.
		if (statement === (cache as kotlin.Lazy<*>).value) {
			(store as AtomicBoolean).set(false)
		}
	}
}
