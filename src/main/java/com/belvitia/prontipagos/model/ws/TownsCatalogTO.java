/*
 * Town catalog entry extending DTO: an id, a name and the StatesCatalogTO it belongs to, imported
 * from the sells.domain package.
 */
package com.belvitia.prontipagos.model.ws;

import com.belvitia.prontipagos.sells.domain.StatesCatalogTO;

/**
 * Entidad de Municipios
 */
public class TownsCatalogTO extends DTO {

    private Long id;
    private String name;
    /**
     * Held by reference; toString embeds this state's own toString output.
     */
    private StatesCatalogTO statesCatalogTO;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public StatesCatalogTO getStatesCatalogTO() {
        return statesCatalogTO;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatesCatalogTO(StatesCatalogTO statesCatalogTO) {
        this.statesCatalogTO = statesCatalogTO;
    }

    @Override
    public String toString() {
        // Only the name is quoted; id and state are not, and absent values print as null.
        final StringBuilder sb = new StringBuilder("TownsCatalogTO{");
        sb.append("id=").append(id);
        sb.append(", name='").append(name).append('\'');
        sb.append(", statesCatalogTO=").append(statesCatalogTO);
        sb.append('}');
        return sb.toString();
    }
}
