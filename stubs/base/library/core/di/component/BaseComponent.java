// Stand-in for the outside helper library's component: hands out the application.
package base.library.core.di.component;

import android.app.Application;

public interface BaseComponent {

    Application application();
}
