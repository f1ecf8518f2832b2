/*
 * Empty abstract subclass of n_2 that adds no members of its own.
 */
package app.auth;

import D5.n_2;

public abstract class PhoneCredentialBase extends n_2 {
}
