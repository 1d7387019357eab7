/*
 * Checked exception for load failures, with the four standard constructors forwarding message and
 * cause to Exception.
 */
package unnamed;

public class LoadException extends Exception
{
    public LoadException()
    {
    }

    public LoadException(String message)
    {
        super(message);
    }

    public LoadException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public LoadException(Throwable cause)
    {
        super(cause);
    }
}
