/*
 * Combines several ScopeContributor instances into one contributor. Each collect method passes the
 * same receiver, owner, name and result container to every contributor in list order, so all of
 * their entries end up in one container. Each get...Names method joins the lists the contributors
 * return with flatMap, also in list order. An empty contributor list adds nothing and returns
 * empty name lists.
 */
package app.scope

import androidx.fragment.app.g_2
import app.scope.classes.ClassDescriptor
import app.scope.name.Name
import app.scope.owner.ScopeOwner
import app.scope.result.ResultCollector

/** Forwards every call to each of the given contributors in turn. */
internal class CompositeScopeContributor(
    inner: List<ScopeContributor>,
) : ScopeContributor {
    /**
     * The order of this list sets the order of entries in shared results and in the joined name
     * lists.
     */
    val contributors: List<ScopeContributor> = inner

    override fun collectNames(
        receiver: g_2,
        thisDescriptor: ScopeOwner,
        result: ArrayList<Name>,
    ) {
        // All contributors append to the one result list, so its entries follow contributor order
        // and nothing here removes duplicates.
        for (contributor in contributors) {
            contributor.collectNames(
                receiver = receiver,
                thisDescriptor = thisDescriptor,
                result = result
            )
        }
    }

    override fun collectFunctions(
        receiver: g_2,
        thisDescriptor: ScopeOwner,
        name: Name,
        result: ArrayList<Any>,
    ) {
        for (contributor in contributors) {
            contributor.collectFunctions(
                receiver = receiver,
                thisDescriptor = thisDescriptor,
                name = name,
                result = result
            )
        }
    }

    override fun collectProperties(
        receiver: g_2,
        thisDescriptor: ScopeOwner,
        name: Name,
        result: ResultCollector,
    ) {
        // The same ResultCollector instance goes to every contributor, so whatever it records
        // builds up across all of them.
        for (contributor in contributors) {
            contributor.collectProperties(
                receiver = receiver,
                thisDescriptor = thisDescriptor,
                name = name,
                result = result
            )
        }
    }

    override fun collectClassFunctions(
        receiver: g_2,
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: ArrayList<Any>,
    ) {
        for (contributor in contributors) {
            contributor.collectClassFunctions(
                receiver = receiver,
                thisDescriptor = thisDescriptor,
                name = name,
                result = result
            )
        }
    }

    /**
     * For example, contributors returning [a, b] and [b] give [a, b, b], because flatMap
     * concatenates the lists and keeps repeats.
     */
    override fun getFunctionNames(
        receiver: g_2,
        thisDescriptor: ScopeOwner,
    ) =
        contributors.flatMap {
            it.getFunctionNames(
                receiver,
                thisDescriptor
            )
        }

    override fun getPropertyNames(
        receiver: g_2,
        thisDescriptor: ScopeOwner,
    ) =
        contributors.flatMap {
            it.getPropertyNames(
                receiver,
                thisDescriptor
            )
        }

    /**
     * Nested class names are only asked for with a ClassDescriptor owner, unlike the function and
     * property names, which take a ScopeOwner.
     */
    override fun getNestedClassNames(
        receiver: g_2,
        thisDescriptor: ClassDescriptor,
    ) =
        contributors.flatMap {
            it.getNestedClassNames(
                receiver,
                thisDescriptor
            )
        }
}
