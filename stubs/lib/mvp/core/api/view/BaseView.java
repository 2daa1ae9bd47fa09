// Stand-in for the outside helper library's view marker interface.
package lib.mvp.core.api.view;

public interface BaseView {
}
