/*
 * Client-side proxy for a Door reference. Each operation loops. When the target is not local, it
 * marshals the arguments into a request, sends it and waits for the reply. When the target is
 * local, it asks the ORB for the servant and calls it directly. A RemarshalException, or a null
 * servant from _servant_preinvoke, sends control back round the loop to try again. An application
 * exception from the remote side becomes a RuntimeException carrying its id.
 */
package org.syrimex.test.bugs.bug1012;

/**
 *  a SYRIMEX Java Object
 */
public class _DoorStub
        extends org.omg.CORBA.portable.ObjectImpl
        implements org.syrimex.test.bugs.bug1012.Door
{
   private static final long serialVersionUID = 1L;
 /**
  * Repository ids returned by _ids(); the ORB uses them for type checks such as _is_a.
  */
 private String[] ids = {"IDL:org/syrimex/test/bugs/bug1012/Door:1.0"};
    public String[] _ids () { return ids; }

    /**
     * Passed to _servant_preinvoke so that the ORB only supplies a local servant assignable to
     * DoorOperations.
     */
    public final static Class _opsClass = org.syrimex.test.bugs.bug1012.DoorOperations.class;

    /**
     *  tells the door who is there
     */
    public void itsMe( java.lang.String name )
    {
    // retried until the call went out remotely or a local servant was found
    while(true)
    {
    // _is_local is checked again on every pass, so a retried call can move between the remote and
    // local paths.
    if (! _is_local())
    {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
            // true requests a reply. The call waits for it even though itsMe returns nothing, so a
            // failure on the server side surfaces here as an exception.
            _os = _request( "itsMe", true );

            _os.write_string(name);
            // Sends the request and blocks for the reply. A RemarshalException from this call is
            // caught empty below, so the loop resends.
            _is = _invoke(_os);
            // The loop is left only after a normal reply. The finally block still closes the
            // request and releases the reply.
            break;
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
        }
        catch (final org.omg.CORBA.portable.ApplicationException _ax)
        {
            // The exception id is read before the stream is closed, and it is the only detail kept
            // in the RuntimeException.
            final java.lang.String _id = _ax.getId();
            try
            {
                _ax.getInputStream().close();
            }
            catch (java.io.IOException ex)
            {
                throw new java.lang.RuntimeException ("Unexpected exception " + ex.toString());
            }
            throw new java.lang.RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
            // _os stays null if _request itself threw, so only a request stream that was opened is
            // closed.
            if (_os != null)
            {
            try
            {
                _os.close();
            }
            catch (java.io.IOException ex)
            {
                throw new java.lang.RuntimeException ("Unexpected exception " + ex.toString());
            }
            }
            // Runs on every outcome of this pass, including a retry, so each attempt frees its
            // reply before the next one starts.
            _releaseReply (_is);
        }
    }
        else
        {
            // Returns null when the ORB cannot supply a local servant for this call. The loop then
            // repeats and may take the remote path.
            final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("itsMe",  org.syrimex.test.bugs.bug1012._DoorStub._opsClass);
            if (_so == null)
            {
                continue;
            }
            // The cast holds because _opsClass was passed to the preinvoke call.
            final org.syrimex.test.bugs.bug1012.DoorOperations _localServant = (org.syrimex.test.bugs.bug1012.DoorOperations)_so.servant;
            try
            {
                try
                {
                    _localServant.itsMe(name);
// Only a ServantObjectExt is told how the local call finished; a plain ServantObject gets no
// notice.
if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
        ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                }
                catch (java.lang.RuntimeException re)
                {
// The exception is reported, then rethrown unchanged, so a local caller sees the servant's own
// exception rather than a CORBA wrapper.
if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
                    throw re;
                }
                catch (java.lang.Error err)
                {
if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
                    throw err;
                }
            }
            finally
            {
                // Pairs with _servant_preinvoke and runs even when the servant throws.
                _servant_postinvoke (_so);
            }
            // Leaves the loop once the local call has completed.
            break;
        }
    }

    } // itsMe

    /**
     *  asks whether the caller may come in
     */
    public boolean canIComeIn(  )
    {
    // retried until the call went out remotely or a local servant was found
    while(true)
    {
    if (! _is_local ())
    {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
            // canIComeIn sends no arguments, so the request goes out right after it is created.
            _os = _request( "canIComeIn", true );
            _is = _invoke(_os);
            // The value is read from the reply, and the finally block still closes the request and
            // releases the reply before it reaches the caller.
            return _is.read_boolean ();
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
        }
        catch (final org.omg.CORBA.portable.ApplicationException _ax)
        {
            final java.lang.String _id = _ax.getId();
            try
            {
                _ax.getInputStream().close();
            }
            catch (java.io.IOException ex)
            {
                throw new java.lang.RuntimeException ("Unexpected exception " + ex.toString());
            }
            throw new java.lang.RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
            if (_os != null)
            {
            try
            {
                _os.close();
            }
            catch (java.io.IOException ex)
            {
                throw new java.lang.RuntimeException ("Unexpected exception " + ex.toString());
            }
            }
            _releaseReply( _is );
        }
    }
        else
        {
            // As in itsMe, a null result sends the call back round the loop.
            final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("canIComeIn",  org.syrimex.test.bugs.bug1012._DoorStub._opsClass);
            if (_so == null)
            {
                continue;
            }
            final org.syrimex.test.bugs.bug1012.DoorOperations _localServant = (org.syrimex.test.bugs.bug1012.DoorOperations)_so.servant;
            try
            {
                try
                {
                    // The result is held until completion has been reported, then returned.
                    boolean _result = _localServant.canIComeIn();
    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
        ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                return _result;
                }
                catch (java.lang.RuntimeException re)
                {
if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
                    throw re;
                }
                catch (java.lang.Error err)
                {
    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
                    throw err;
                }
            }
            finally
            {
                // Also runs on the return inside the try, so postinvoke always follows a
                // successful preinvoke.
                _servant_postinvoke (_so);
            }

        }
    }

    } // canIComeIn

    /**
     *  request to open the door
     */
    public void knock_knock( java.lang.String name )
    {
    // retried until the call went out remotely or a local servant was found
    while(true)
    {
    if (! _is_local())
    {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try
        {
            // Same remote path as itsMe; only the operation name differs.
            _os = _request( "knock_knock", true );

            _os.write_string(name);
            _is = _invoke(_os);
            break;
        }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
        {
        }
        catch (final org.omg.CORBA.portable.ApplicationException _ax)
        {
            final java.lang.String _id = _ax.getId();
            try
            {
                _ax.getInputStream().close();
            }
            catch (java.io.IOException ex)
            {
                throw new java.lang.RuntimeException ("Unexpected exception " + ex.toString());
            }
            throw new java.lang.RuntimeException ("Unexpected exception " + _id);
        }
        finally
        {
            if (_os != null)
            {
            try
            {
                _os.close();
            }
            catch (java.io.IOException ex)
            {
                throw new java.lang.RuntimeException ("Unexpected exception " + ex.toString());
            }
            }
            _releaseReply (_is);
        }
    }
        else
        {
            // Same local path as itsMe: a null servant repeats the loop, and completion is
            // reported to a ServantObjectExt.
            final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("knock_knock",  org.syrimex.test.bugs.bug1012._DoorStub._opsClass);
            if (_so == null)
            {
                continue;
            }
            final org.syrimex.test.bugs.bug1012.DoorOperations _localServant = (org.syrimex.test.bugs.bug1012.DoorOperations)_so.servant;
            try
            {
                try
                {
                    _localServant.knock_knock(name);
if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
        ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                }
                catch (java.lang.RuntimeException re)
                {
if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
                    throw re;
                }
                catch (java.lang.Error err)
                {
if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
                    throw err;
                }
            }
            finally
            {
                _servant_postinvoke (_so);
            }
            // Leaves the loop once the local call has completed.
            break;
        }
    }

    } // knock_knock

} // class _DoorStub
