/*
 * Serves two separate roles, chosen by the constructor used. Kind 0 is a toString helper: it
 * collects named values in a singly linked list of ValueNodes, the add methods append after tail,
 * and toString walks the list starting after a sentinel head. Kind 1 holds an annotation
 * container, its context and its applicability type; settings and collectTypeUsages cast head to
 * g_2 and read from it. Calling one role's methods on the other kind throws ClassCastException.
 */
package app.support

import androidx.fragment.app.g_2
import annotations.AnnotationOwner
import app.feed.MergedFunction
import checker.TypeCheckerContext
import components.Components
import descriptors.ClassDeclaration
import markers.CallableMarker
import markers.TypeMarker
import members.FunctionMember
import names.QualifiedName
import nodes.ValueNode
import nullability.ElevationSet
import nullability.Nullability
import nullability.QualifiedType
import overrides.ClickableCard
import qualifiers.ApplicabilityType
import qualifiers.QualifierExtractor
import qualifiers.QualifierResolver
import qualifiers.QualifierState
import resolve.DescriptorNames
import typecheck.CoroutineLauncher
import types.ExerciseSpec
import types.TypeModel
import types.TypeSystemContext
import values.LazyValue
import java.util.Arrays

class DescriptionBuilder {
	// For kind 1 the same fields hold the container, the container context and the applicability type.
	@JvmField
	var omitNullValues: Boolean

	@JvmField
	val omitEmptyValues: Boolean

	/* kind
	0 - toString() lists the added values as "className{name=value, ...}"
	otherwise - plain Object.toString()  */
	@JvmField
	var kind: Int

	@JvmField
	val className: Any?

	@JvmField
	val head: Any

	/**
	 * Kind 0: the last node appended; it starts at the sentinel head, which carries no value and
	 * is never printed. Kind 1: head holds the context and this field holds the applicability
	 * type.
	 */
	@JvmField
	var tail: Any

	constructor(
		container: AnnotationOwner?,
		omitNullValues: Boolean,
		containerContext: g_2,
		containerApplicabilityType: ApplicabilityType
	) : this(container, omitNullValues, containerContext, containerApplicabilityType, false)

	constructor(typeName: String, unused: Int) : this(typeName)

	constructor(typeName: String) {
		kind = 0
		val node = ValueNode()
		head = node
		tail = node
		className = typeName
		omitNullValues = false
		omitEmptyValues = false
	}

	constructor(
		container: AnnotationOwner?,
		omitNullValues: Boolean,
		containerContext: g_2,
		containerApplicabilityType: ApplicabilityType,
		omitEmptyValues: Boolean
	) {
		kind = 1
		className = container
		this.omitNullValues = omitNullValues
		this.head = containerContext
		this.tail = containerApplicabilityType
		this.omitEmptyValues = omitEmptyValues
	}


	/**
	 * Appends a node and advances tail. Note that value comes before name here and in addValue,
	 * the reverse of addLongValue and addBooleanValue.
	 */
	fun addObjectValue(value: Any?, name: String?) {
		val node: ValueNode = ValueNode()
		(tail as ValueNode).next = node
		tail = node
		node.value = value
		node.name = name
	}

	fun addLongValue(name: String, value: Long) {
		addValue(java.lang.Long.toString(value), name)
	}

	fun addBooleanValue(name: String, value: Boolean) {
		addValue(java.lang.Boolean.toString(value), name)
	}

	/**
	 * A StringValueNode is exempt from both omit flags, so an empty string passed here still
	 * prints as name=.
	 */
	fun addValue(value: String, name: String) {
		val node: ValueNode = StringValueNode()
		(tail as ValueNode).next = node
		tail = node
		node.value = value
		node.name = name
	}

	/**
	 * Kind 1 only: the resolver held by the Components object in the context's b field.
	 */
	val settings: QualifierResolver
		get() = ((head as g_2).b as Components).resolver

	/**
	 * Starts from the lazily computed qualifier state and merges in the declaration's own
	 * annotations. It returns the root type first, followed by every type reached through the
	 * children function, in pre-order.
	 */
	fun collectTypeUsages(declaration: TypeMarker): ArrayList<Any?> {
		val typeContext = TypeCheckerContext.INSTANCE
		val state = ((head as g_2).e as LazyValue).value as QualifierState
		val extractor: QualifierExtractor = settings
		val qualifiers: QualifierState = extractor.extract(state, (declaration as ExerciseSpec).annotations())
		val root = QualifiedType(declaration, qualifiers, null)
		val linksProvider = MergedFunction(14, this, typeContext)
		val destination = ArrayList<Any?>(1)
		collectDescendants(root, destination, linksProvider)
		return destination
	}

	override fun toString(): String {
		return when (kind) {
			0 -> {
				val omitNullValues = omitNullValues
				val omitEmptyValues = omitEmptyValues
				val sb = StringBuilder(32)
				sb.append(className as String?).append('{')
				var separator = ""
				var current = (head as ValueNode).next as ValueNode?
				while (current != null) {
					val value = current.value
					// values added as strings are always listed
					val omitted = current !is StringValueNode && if (value == null) {
						omitNullValues
					} else {
						omitEmptyValues && when (value) {
							is CharSequence -> value.length == 0
							is Collection<*> -> value.isEmpty()
							is Map<*, *> -> value.isEmpty()
							is GraphRunnerImpl -> !value.hasValue()
							else -> value.javaClass.isArray && java.lang.reflect.Array.getLength(value) == 0
						}
					}
					if (!omitted) {
						sb.append(separator)
						val name = current.name as String?
						if (name != null) {
							sb.append(name).append('=')
						}
						// Wrapping the value in a one-element array lets deepToString render
						// nested and primitive arrays, and the outer brackets are then cut off.
						// For example, int[]{1, 2} gives [[1, 2]], which is printed as [1, 2].
						if (value != null && value.javaClass.isArray) {
							val s = Arrays.deepToString(arrayOf(value))
							sb.append(s, 1, s.length - 1)
						} else {
							sb.append(value)
						}
						// The separator is set only after an entry is printed, so omitted entries
						// never leave a leading or doubled comma. For example, with omitNullValues
						// set, a=1, b=null, c=2 prints Foo{a=1, c=2}.
						separator = ", "
					}
					current = current.next as ValueNode?
				}
				sb.append('}').toString()
			}
			else -> super.toString()
		}
	}

	companion object {
		/**
		 * Adds each node before recursing into its children, depth first. A null result from the
		 * function marks a leaf, and a node reached twice is added twice.
		 */
		@JvmStatic
		fun collectDescendants(root: Any?, destination: ArrayList<Any?>, linksProvider: MergedFunction) {
			destination.add(root)
			val children = linksProvider.invoke(root) as Iterable<*>?
			if (children != null) {
				for (child in children) {
					collectDescendants(child, destination, linksProvider)
				}
			}
		}

		/**
		 * Picks the types an override takes its nullability from and reduces them to one
		 * Nullability. Returns null for non-functions, for an empty parameter list, when every
		 * parameter is ignored, or when nothing else applies.
		 */
		@JvmStatic
		fun computeNullabilityInfo(overriddenDescriptor: CallableMarker): ElevationSet? {
			if (overriddenDescriptor !is FunctionMember) return null
			val valueParameters: List<TypeMarker> = CoroutineLauncher.parameterTypes(overriddenDescriptor)
			val types: List<TypeMarker> = when {
				valueParameters.isEmpty() -> return null
				valueParameters.all { parameter -> CoroutineLauncher.isIgnored(parameter) } -> return null
				// Parameters with their own known nullability take priority. Otherwise the
				// unwrapped types of the parameters that have one are used.
				valueParameters.any { parameter -> getNullability(parameter) != null } -> valueParameters
				valueParameters.any { parameter -> ClickableCard.unwrapped(parameter as ExerciseSpec) != null } -> {
					val inheritedTypes = ArrayList<TypeMarker>()
					for (valueParameter in valueParameters) {
						val inherited: ExerciseSpec? =
							ClickableCard.unwrapped(valueParameter as ExerciseSpec)
						if (inherited != null) {
							inheritedTypes.add(inherited)
						}
					}
					inheritedTypes
				}
				else -> return null
			}
			// NULLABLE only when every chosen type is marked nullable; one nullable and one
			// non-null parameter give NOT_NULL.
			val nullability = if (types.all { type -> CoroutineLauncher.isMarkedNullable(type) }) {
				Nullability.NULLABLE
			} else {
				Nullability.NOT_NULL
			}
			// The flag is true exactly when the unwrapped list was used, which is detected by
			// reference comparison.
			return ElevationSet(nullability, types !== valueParameters)
		}

		/**
		 * A nullable lower bound gives NULLABLE. Otherwise a nullable upper bound gives null
		 * (undecided), as for a flexible type spanning non-null to nullable; any other case gives
		 * NOT_NULL. A type that is neither flexible nor simple throws NullPointerException.
		 */
		@JvmStatic
		fun getNullability(valueParameter: TypeMarker): Nullability? {
			if (CoroutineLauncher.isNullable(
					CoroutineLauncher.asFlexibleType(valueParameter).let { if (it != null) CoroutineLauncher.lowerBound(it) else null }
						?: CoroutineLauncher.asSimpleType(valueParameter)!!
				)
			) {
				return Nullability.NULLABLE
			}
			return if (CoroutineLauncher.isNullable(
					CoroutineLauncher.asFlexibleType(valueParameter).let { if (it != null) CoroutineLauncher.upperBound(it) else null }
						?: CoroutineLauncher.asSimpleType(valueParameter)!!)
			) null else Nullability.NOT_NULL
		}

		/**
		 * Returns a name only when the type constructor's declaration is a ClassDeclaration, and
		 * null otherwise.
		 */
		@JvmStatic
		fun getClassDescriptor(type: TypeModel): QualifiedName? {
			val typeSystem = TypeSystemContext.INSTANCE
			return (type.typeConstructor().declaration() as? ClassDeclaration)
				?.let { DescriptorNames.nameOf(it) }
		}
	}
}
