package membership2

/**
 * The membership the screen shows: loading, none, one that cannot be managed here (lifetime or a
 * non-renewing plan), or a renewing one; FakeMemberManageable is a renewing one of the fake store.
 */
enum class MembershipType {
    Loading,
    NotAMember,
    Member,
    MemberManageable,
    FakeMemberManageable,
}
