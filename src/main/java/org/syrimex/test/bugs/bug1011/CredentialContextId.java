/*
 * Exposes one int constant, implicitly public static final as an interface field.
 */
package org.syrimex.test.bugs.bug1011;

public interface CredentialContextId
{
    final int value = 0x42550000;
}
