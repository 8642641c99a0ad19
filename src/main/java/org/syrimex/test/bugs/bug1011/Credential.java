/*
 * A struct type carrying one string field, marshalled by CredentialHelper and wrapped by
 * CredentialHolder.
 */
package org.syrimex.test.bugs.bug1011;

public final class Credential
    implements org.omg.CORBA.portable.IDLEntity
{
    private static final long serialVersionUID = 1L;

    public Credential() {
    }

    public String secret = "";

    public Credential(final String __secret) {
        secret = __secret;
    }
}
