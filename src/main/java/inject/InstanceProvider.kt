package inject

/** A provider that makes one kind of object on each get(); the view models' switching provider is one. */
fun interface InstanceProvider : javax.inject.Provider<Any>
