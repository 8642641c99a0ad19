/*
 * Tie servant that forwards each Door operation to a separate DoorOperations delegate, so the
 * implementation need not extend DoorPOA. An optional POA given at construction replaces the
 * default one.
 */
package org.syrimex.test.bugs.bug1011;

public class DoorPOATie extends DoorPOA
{
    private DoorOperations _delegate;

    private org.omg.PortableServer.POA _poa;
    public DoorPOATie(final DoorOperations delegate)
    {
        _delegate = delegate;
    }

    public DoorPOATie(final DoorOperations delegate, final org.omg.PortableServer.POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }

    public Door _this()
    {
        return DoorHelper.narrow(_this_object());
    }

    public Door _this(final org.omg.CORBA.ORB orb)
    {
        return DoorHelper.narrow(_this_object(orb));
    }
    public DoorOperations _delegate()
    {
        return _delegate;
    }
    /**
     * Swaps the target for later calls; with a null delegate the forwarding methods throw
     * NullPointerException.
     */
    public void _delegate(final DoorOperations delegate)
    {
        _delegate = delegate;
    }
    public org.omg.PortableServer.POA _default_POA()
    {
        // A POA is kept only when it was passed to the two-argument constructor.
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }
    public void itsMe(final String name)
    {
        _delegate.itsMe(name);
    }
    public boolean canIComeIn()
    {
        return _delegate.canIComeIn();
    }
    public void knock_knock(final String name)
    {
        _delegate.knock_knock(name);
    }
}
