package org.syrimex.test.bugs.bug1012;

/**
 *  Just a string containing a secret
 */
public final class Credential implements org.omg.CORBA.portable.IDLEntity
{
   private static final long serialVersionUID = 1L;
   public Credential ()
    {
    } // ctor

    /**
     * @label secret
     */
    public  java.lang.String secret = "";
    /**
     * Stores the argument as given, so secret can end up null here.
     */
    public Credential (java.lang.String _secret)
    {
        this.secret = _secret;
    } // ctor

} // class Credential
