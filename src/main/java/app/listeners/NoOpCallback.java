package app.listeners;

import actions.ActionListener;

// Empty ActionListener implementation.
public final class NoOpCallback implements ActionListener {
}
