/*
 * Lets any object implementing DoorOperations serve as a Door servant. Each operation forwards to
 * the held delegate, which can be swapped at runtime through _delegate(...). A POA given at
 * construction replaces the inherited default POA that _this() uses.
 */
package org.syrimex.test.bugs.bug1012;

/**
 *  a SYRIMEX Java Object
 */
public class DoorPOATie
        extends org.syrimex.test.bugs.bug1012.DoorPOA
{
    /**
     * Set by either constructor or by the setter. If it is null, every forwarded operation throws
     * NullPointerException.
     */
    private org.syrimex.test.bugs.bug1012.DoorOperations _delegate;

    private org.omg.PortableServer.POA _poa;
    public DoorPOATie(final org.syrimex.test.bugs.bug1012.DoorOperations delegate)
    {
        this._delegate = delegate;
    } // ctor


    public DoorPOATie (
            final org.syrimex.test.bugs.bug1012.DoorOperations delegate,
            final org.omg.PortableServer.POA poa)
    {
        this._delegate = delegate;
        this._poa = poa;
    } // ctor

    public org.syrimex.test.bugs.bug1012.Door _this()
    {
        return org.syrimex.test.bugs.bug1012.DoorHelper.narrow(_this_object());
    } // _this


    public org.syrimex.test.bugs.bug1012.Door _this(org.omg.CORBA.ORB orb)
    {
        return org.syrimex.test.bugs.bug1012.DoorHelper.narrow(_this_object(orb));
    } // _this


    public org.syrimex.test.bugs.bug1012.DoorOperations _delegate()
    {
        return _delegate;
    } // _delegate

    public void _delegate(final org.syrimex.test.bugs.bug1012.DoorOperations delegate)
    {
        this._delegate = delegate;
    } // _delegate

    public org.omg.PortableServer.POA _default_POA()
    {
        if (_poa != null)
        {
            return _poa;
        }
        // When no POA was passed to the constructor, the superclass default applies.
        return super._default_POA();
    } // _default_POA

    public void itsMe( java.lang.String name )
    {
      _delegate.itsMe( name );
    } // itsMe

    public boolean canIComeIn(  )
    {
      return _delegate.canIComeIn( );
    } // canIComeIn

    public void knock_knock( java.lang.String name )
    {
      _delegate.knock_knock( name );
    } // knock_knock

} // class DoorPOATie
