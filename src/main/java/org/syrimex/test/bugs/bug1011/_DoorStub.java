/*
 * Client proxy for Door. Each operation loops until it completes, choosing on every pass between a
 * remote request through the ORB delegate and a direct call on a colocated servant. A
 * RemarshalException, or a null from _servant_preinvoke, restarts the loop, which then re-checks
 * _is_local(). DoorHelper creates these stubs and hands them the delegate of an existing
 * reference.
 */
package org.syrimex.test.bugs.bug1011;

public class _DoorStub
    extends org.omg.CORBA.portable.ObjectImpl
    implements Door
{
    private static final long serialVersionUID = 1L;

    /**
     * Reports the single repository id this stub claims, the same one DoorHelper.narrow checks
     * with _is_a.
     */
    @Override
    public String[] _ids()
    {
        return ids;
    }

    private String[] ids =
    {
        "IDL:org/syrimex/test/bugs/bug1011/Door:1.0"
    };
    /**
     * _servant_preinvoke is given this class so the ORB can check that the local servant
     * implements DoorOperations.
     */
    public static final Class _opsClass = DoorOperations.class;


    /**
     * Sends the name argument and waits for an empty reply; nothing is read back.
     */
    public void      itsMe(final String name)
    {
        // The loop exists only so that continue can retry; the break at the end leaves after one
        // pass that did not throw.
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;

                try
                {
                    // true marks the request as expecting a reply, which _invoke then returns as
                    // _is.
                    _os = _request("itsMe",true);

                    _os.write_string(name);

                    _is = _invoke(_os);
                }

                catch(final org.omg.CORBA.portable.RemarshalException _rx)
                {
                    // The ORB asks for the request to be marshalled again. The finally block still
                    // runs first, closing this attempt's streams before the next pass.
                    continue;
                }
                catch(final org.omg.CORBA.portable.ApplicationException _ax)
                {
                    // Door declares no user exceptions, so any application exception is
                    // unexpected. Its stream is closed and its repository id is reported in a
                    // RuntimeException.
                    final String _id = _ax.getId();
                    try
                    {
                        _ax.getInputStream().close();
                    }
                    catch (final java.io.IOException e)
                    {
                        // A failure while closing the exception's stream replaces the report of
                        // the application exception.
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally
                {
                    // _os stays null if _request itself threw. The reply is released on every exit
                    // path, including retries.
                    if (_os != null)
                    {
                        try
                        {
                            _os.close();
                        }
                        catch (final java.io.IOException e)
                        {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }

            }
            else
            {
                // A null result means the colocated call cannot go ahead now, so the loop starts
                // over and re-checks _is_local().
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("itsMe",_opsClass);
                if( _so == null )
                {
                    continue;
                }
                final DoorOperations _localServant = (DoorOperations)_so.servant;
                try
                {
                    _localServant.itsMe(name);
                    // ServantObjectExt lets the ORB learn how the local call ended; a plain
                    // ServantObject gets no notice.
                    if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                    }
                }
                catch(final RuntimeException re)
                {
                    // Only unchecked throwables are caught, since the operation declares no
                    // checked exceptions. Each is reported, then rethrown unchanged.
                    if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
                    }
                    // Rethrowing the same object keeps the servant's exception type visible to the
                    // caller.
                    throw re;
                }
                catch(final  Error err)
                {
                    if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
                    }
                    throw err;
                }
                finally
                {
                    // Pairs with _servant_preinvoke on every path after it returned non-null.
                    _servant_postinvoke(_so);
                }
            }

            break;
        }
    } // itsMe

    /**
     * Uses the same retry structure as itsMe, but with no break: the loop ends only by return,
     * throw or continue.
     */
    public boolean canIComeIn()
    {
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;

                try
                {
                    _os = _request("canIComeIn",true);

                    _is = _invoke(_os);

                    // The return sits inside the try, so the finally below closes _os and releases
                    // _is after the boolean has been read.
                    return _is.read_boolean();
                }

                catch(final org.omg.CORBA.portable.RemarshalException _rx)
                {
                    // Retries; the request built on this pass is closed in finally before the next
                    // pass.
                    continue;
                }
                catch(final org.omg.CORBA.portable.ApplicationException _ax)
                {
                    final String _id = _ax.getId();
                    try
                    {
                        _ax.getInputStream().close();
                    }
                    catch (final java.io.IOException e)
                    {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally
                {
                    if (_os != null)
                    {
                        try
                        {
                            _os.close();
                        }
                        catch (final java.io.IOException e)
                        {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }

            }
            else
            {
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("canIComeIn",_opsClass);
                if( _so == null )
                {
                    continue;
                }
                final DoorOperations _localServant = (DoorOperations)_so.servant;
                try
                {
                    // The nested try keeps _servant_postinvoke in the outer finally while the
                    // inner catches report completion. The result is captured first, so
                    // normalCompletion is signalled before the value is returned.
                    try
                    {
                        final boolean _result = _localServant.canIComeIn();
                        if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                        {
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                        }
                        return _result;
                    }
                    catch(final RuntimeException re)
                    {
                        if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                        {
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
                        }
                        throw re;
                    }
                    catch(final  Error err)
                    {
                        if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                        {
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
                        }
                        throw err;
                    }
                }
                finally
                {
                    // Runs after the result is computed, or after the exception was reported.
                    _servant_postinvoke(_so);
                }
            }

        }
    } // canIComeIn

    /**
     * Marshals like itsMe: one string goes out, and the reply is empty.
     */
    public void      knock_knock(final String name)
    {
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;

                try
                {
                    _os = _request("knock_knock",true);

                    // The argument is written after the request header and before _invoke sends
                    // it.
                    _os.write_string(name);

                    _is = _invoke(_os);
                }

                catch(final org.omg.CORBA.portable.RemarshalException _rx)
                {
                    continue;
                }
                catch(final org.omg.CORBA.portable.ApplicationException _ax)
                {
                    final String _id = _ax.getId();
                    try
                    {
                        _ax.getInputStream().close();
                    }
                    catch (final java.io.IOException e)
                    {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                }
                finally
                {
                    if (_os != null)
                    {
                        try
                        {
                            _os.close();
                        }
                        catch (final java.io.IOException e)
                        {
                            throw new RuntimeException("Unexpected exception " + e.toString());
                        }
                    }
                    _releaseReply(_is);
                }

            }
            else
            {
                // Colocated path: calls knock_knock directly on the servant in this process
                // without marshalling, so name is passed as the same String object.
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("knock_knock",_opsClass);
                if( _so == null )
                {
                    continue;
                }
                final DoorOperations _localServant = (DoorOperations)_so.servant;
                try
                {
                    _localServant.knock_knock(name);
                    if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                    }
                }
                catch(final RuntimeException re)
                {
                    if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
                    }
                    throw re;
                }
                catch(final  Error err)
                {
                    if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
                    }
                    throw err;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }

            // Reached after either path completes without an exception.
            break;
        }
    } // knock_knock

}
