/** Stand-in for a library view-state holder: setState records the state it is put in. */
package widget;

public class StateController {
    public int state = -1;

    public void setState(int newState) {
        state = newState;
    }
}
