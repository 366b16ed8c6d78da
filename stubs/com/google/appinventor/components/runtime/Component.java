// Stand-in for the component runtime's Component: anything whose events go to a form.
package com.google.appinventor.components.runtime;

public interface Component {
    Form $form();
}
