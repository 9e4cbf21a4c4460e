/*
 * Holds one game activity in a static field for package-wide access.
 */
package talroVel.basic;

public class ActivityHolder
{
    public static BasicGameActivity activity;

    protected static void setActivity( BasicGameActivity activity )
    {
        ActivityHolder.activity = activity;
    }
}
