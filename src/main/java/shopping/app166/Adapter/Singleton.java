/*
 * Holds one eagerly created, process-wide instance with an ad counter and a first-time flag; the
 * values live only in memory, so they reset when the process restarts.
 */
package shopping.app166.Adapter;

public class Singleton  {
    private  static  final Singleton instance = new Singleton();

    int counts=0;boolean firstTime=true;

    public static Singleton getInstance() {
        return instance;
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public boolean isFirstTime() {
        return firstTime;
    }

    public void setFirstTime(boolean firstTime) {
        this.firstTime = firstTime;
    }}
