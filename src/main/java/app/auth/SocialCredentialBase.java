/*
 * Empty abstract subclass of n_2 that declares no members of its own.
 */
package app.auth;

import D5.n_2;

public abstract class SocialCredentialBase extends n_2 {
}
