// Stand-in for the scheduler type one of LockedResource's merged constructors takes (obfuscated
// tasks.Scheduler; its library is not known); nothing is called on it.
package tasks;

public interface Scheduler {
}
