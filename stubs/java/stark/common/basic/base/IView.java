// Stand-in for the maker's stark framework (not served here): the view side of its MVP screens.
package stark.common.basic.base;

public interface IView {
}
